package com.meldavia.forum.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldavia.forum.R;

import java.util.List;

/**
 * Shows one label per string, left to right, starting a new row when the next label does not fit.
 */
public class LabelLayout extends ViewGroup {
  /**
   * Serves both as label padding and as the space between labels and rows; 4 dp is 8 px at density
   * 2.
   */
  private final int gap = (int) (4 * getResources().getDisplayMetrics().density);

  public LabelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setLabels(List<String> labels) {
    removeAllViews();
    for (String label : labels) {
      TextView view = new TextView(getContext());
      view.setText(label);
      view.setPadding(gap, gap, gap, gap);
      view.setBackgroundResource(R.color.label);
      addView(view);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // place() reads the children's measured sizes, so they are measured first.
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    place(r - l, true);
  }

  /** Places the labels in rows no wider than width, if layout is set; returns the height they take. */
  private int place(int width, boolean layout) {
    int x = 0, y = 0, rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
      // The x > 0 test puts a label wider than the row at the start of a row instead of leaving an
      // empty row above it.
      if (x > 0 && x + w > width) {
        x = 0;
        y += rowHeight + gap;
        rowHeight = 0;
      }
      if (layout) child.layout(x, y, x + w, y + h);
      x += w + gap;
      rowHeight = Math.max(rowHeight, h);
    }
    // With no labels the height is 0.
    return y + rowHeight;
  }
}
