/*
 * Connects the views of the profile-editing screen's layout to fields of an
 * EditPersonInfoActivity, and routes their clicks back into it. The constructor looks up each view
 * by id under a root view, casts it to the field's declared type and stores it on the target. For
 * 19 of those views it also keeps a private reference and attaches a click listener that forwards
 * to the target's single onClick method. unbind reverses this: it clears the target's view fields,
 * detaches every listener it attached and drops the target, so it may be called only once per
 * instance.
 */
package com.meldavia.forum.activity.My;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldavia.forum.R;
import com.meldavia.forum.wedgit.labelLayout.LabelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed on T so a subclass of the activity can be bound with the same code. Every field read in
 * the constructor and cleared in unbind must therefore stay visible on the activity.
 */
public class EditPersonInfoActivity_ViewBinding<T extends EditPersonInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. That null is the only marker that
   * unbinding has already happened.
   */
  protected T target;

  /**
   * The View fields below are kept only so unbind can detach the click listeners attached in the
   * constructor. Each one holds the same object as the matching target field, stored before the
   * cast, and is set to null in unbind.
   */
  private View rlBirthdayView;

  private View tvAudioView;

  private View rlStatureView;

  private View rlWeightView;

  private View rlEducationView;

  private View rlProfessionView;

  private View rlIncomeView;

  private View rlAddrView;

  private View rlCarView;

  private View rlFeelingView;

  private View tvLabelView;

  private View rlDeclarationView;

  private View flSyncAvatarView;

  private View tvCheckTextView;

  private View llSaveView;

  private View rlFinishView;

  private View rlHeadView;

  private View rlGenderView;

  private View llTagsView;

  /**
   * Must run on the main thread, since it reads and changes views. Binding stops at the first
   * failure: a missing id or a view of the wrong class throws, leaving the fields bound before it
   * assigned and their listeners attached.
   */
  @UiThread
  public EditPersonInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception thrown when the id is absent under
    // source or the view is not a RecyclerView. Renaming a field without updating it makes the
    // error message misleading but does not change binding.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tv_renzheng'", TextView.class);
    target.tv_no_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_no_renzheng, "field 'tv_no_renzheng'", TextView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    // Views that also take clicks are found first as a plain View, so one lookup serves both the
    // typed field and the listener. The description lists the field and the method so a failure
    // names both.
    View view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday' and method 'onClick'");
    // The cast happens after the lookup. The same View object is kept below, untyped, for unbind.
    target.rl_birthday = Utils.castView(view, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    rlBirthdayView = view;
    // All 19 clickable views share this pattern and forward to the same target.onClick. That
    // method must tell them apart by the view it receives, for example by its id. The debouncing
    // base class drops a click that arrives before its pending re-enable post has run on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's final parameter, not this.target. The listener keeps the activity
        // reachable until unbind removes it from the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'onClick'");
    target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click handling. Taps on it never reach onClick.
    target.rl_photo_tips = Utils.findRequiredViewAsType(source, R.id.rl_photo_tips, "field 'rl_photo_tips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_stature, "field 'rl_stature' and method 'onClick'");
    target.rl_stature = Utils.castView(view, R.id.rl_stature, "field 'rl_stature'", RelativeLayout.class);
    rlStatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_stature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'onClick'");
    target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'onClick'");
    target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rl_profession' and method 'onClick'");
    target.rl_profession = Utils.castView(view, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
    rlProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rl_income' and method 'onClick'");
    target.rl_income = Utils.castView(view, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
    rlIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rl_addr' and method 'onClick'");
    target.rl_addr = Utils.castView(view, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    rlAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rl_car' and method 'onClick'");
    target.rl_car = Utils.castView(view, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_feeling, "field 'rl_feeling' and method 'onClick'");
    target.rl_feeling = Utils.castView(view, R.id.rl_feeling, "field 'rl_feeling'", RelativeLayout.class);
    rlFeelingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_feeling = Utils.findRequiredViewAsType(source, R.id.tv_feeling, "field 'tv_feeling'", TextView.class);
    // A TextView here, not a row layout, is the clickable element. Clicks on the neighbouring
    // lab_tags layout are not forwarded by this class.
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
    target.tv_label = Utils.castView(view, R.id.tv_label, "field 'tv_label'", TextView.class);
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", LabelLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_declaration, "field 'rl_declaration' and method 'onClick'");
    target.rl_declaration = Utils.castView(view, R.id.rl_declaration, "field 'rl_declaration'", RelativeLayout.class);
    rlDeclarationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_description_content = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tv_description_content'", TextView.class);
    // The avatar-sync frame is clickable, while the two images inside it, bound next, are fields
    // only. Any toggling between them has to happen in onClick.
    view = Utils.findRequiredView(source, R.id.fl_sync_avatar, "field 'fl_sync_avatar' and method 'onClick'");
    target.fl_sync_avatar = Utils.castView(view, R.id.fl_sync_avatar, "field 'fl_sync_avatar'", FrameLayout.class);
    flSyncAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_sync_unselect = Utils.findRequiredViewAsType(source, R.id.iv_sync_unselect, "field 'iv_sync_unselect'", ImageView.class);
    target.iv_sync_select = Utils.findRequiredViewAsType(source, R.id.iv_sync_select, "field 'iv_sync_select'", ImageView.class);
    // A text view that takes clicks like the rows above, so onClick also receives this view.
    view = Utils.findRequiredView(source, R.id.tv_check_text, "field 'tv_check_text' and method 'onClick'");
    target.tv_check_text = Utils.castView(view, R.id.tv_check_text, "field 'tv_check_text'", TextView.class);
    tvCheckTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both commit texts and the heart icon are bound without listeners. Any click behaviour for
    // them lies outside this class.
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_commit1 = Utils.findRequiredViewAsType(source, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
    target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
    // The save and finish containers forward to the same onClick as the data rows. The activity
    // decides from the view which action to run.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_set_header = Utils.findRequiredViewAsType(source, R.id.ll_set_header, "field 'll_set_header'", LinearLayout.class);
    // The head row is clickable, but ll_set_header just above and tv_fengmian at the end are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rl_head' and method 'onClick'");
    target.rl_head = Utils.castView(view, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rl_gender' and method 'onClick'");
    target.rl_gender = Utils.castView(view, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // This is the last view given a listener. Its reference, like the other 18, is cleared at the
    // end of unbind.
    view = Utils.findRequiredView(source, R.id.ll_tags, "field 'll_tags' and method 'onClick'");
    target.ll_tags = Utils.castView(view, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
    llTagsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; any view added to the layout and the activity needs a lookup here and a
    // matching null in unbind.
    target.tv_fengmian = Utils.findRequiredViewAsType(source, R.id.tv_fengmian, "field 'tv_fengmian'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners cleared here stay
   * in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call. After the first unbind target is null, so calling again throws
    // instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 46 view fields on the activity are set to null, so the activity no longer points into
    // the view tree after unbinding. Code in the activity that reads these fields afterwards gets
    // null.
    target.rv_content = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_renzheng = null;
    target.tv_no_renzheng = null;
    target.tv_signature = null;
    target.tv_birthday = null;
    target.tv_constellation = null;
    target.rl_birthday = null;
    target.tv_audio = null;
    target.rl_photo_tips = null;
    target.rl_stature = null;
    target.tv_stature = null;
    target.rl_weight = null;
    target.tv_weight = null;
    target.rl_education = null;
    target.tv_education = null;
    target.rl_profession = null;
    target.tv_profession = null;
    target.rl_income = null;
    target.tv_income = null;
    target.rl_addr = null;
    target.tv_addr = null;
    target.rl_car = null;
    target.tv_car = null;
    target.rl_feeling = null;
    target.tv_feeling = null;
    target.tv_label = null;
    target.lab_tags = null;
    target.rl_declaration = null;
    target.tv_description_content = null;
    target.fl_sync_avatar = null;
    target.iv_sync_unselect = null;
    target.iv_sync_select = null;
    target.tv_check_text = null;
    target.tv_commit = null;
    target.tv_commit1 = null;
    target.iv_heart = null;
    target.ll_save = null;
    target.rl_finish = null;
    target.ll_set_header = null;
    target.rl_head = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.ll_tags = null;
    target.tv_fengmian = null;

    // Removing each listener breaks the reference from the view to the activity captured in the
    // constructor. Setting the kept reference to null afterwards releases the view from this
    // binder as well. The 19 pairs match the 19 listeners attached in the constructor one for one.
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    rlStatureView.setOnClickListener(null);
    rlStatureView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlProfessionView.setOnClickListener(null);
    rlProfessionView = null;
    rlIncomeView.setOnClickListener(null);
    rlIncomeView = null;
    rlAddrView.setOnClickListener(null);
    rlAddrView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlFeelingView.setOnClickListener(null);
    rlFeelingView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
    rlDeclarationView.setOnClickListener(null);
    rlDeclarationView = null;
    flSyncAvatarView.setOnClickListener(null);
    flSyncAvatarView = null;
    tvCheckTextView.setOnClickListener(null);
    tvCheckTextView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    llTagsView.setOnClickListener(null);
    llTagsView = null;

    // Cleared last so the guard above stays false until every field and listener has been
    // released; from here on any further unbind throws.
    this.target = null;
  }
}
