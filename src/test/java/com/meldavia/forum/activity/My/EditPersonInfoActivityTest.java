/*
 * Runs EditPersonInfoActivity under Robolectric and drives it through real clicks, dialogs and
 * activity results. The launch, click, input and enter helpers simulate a user: click idles the
 * main looper after each tap so ButterKnife's debounce is cleared. The tests cover view binding
 * and unbinding, the birthday sign boundary, the text and tag editors, LabelLayout wrapping, and
 * the picker results. The rest check the sync toggle, and that only ll_save persists the profile
 * so that the next launch within the same test can read it back.
 */
package com.meldavia.forum.activity.My;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.meldavia.forum.R;
import com.meldavia.forum.wedgit.labelLayout.LabelLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoActivityTest {

  /**
   * Each call builds a fresh activity through create, start and resume, sharing the same
   * preferences within one test.
   */
  private static EditPersonInfoActivity launch() {
    return Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
  }

  /** A real tap; idling lets ButterKnife's debouncing take the next one. */
  private static void click(View view) {
    // performClick returns true only while a click listener is attached.
    assertTrue(view.performClick());
    shadowOf(getMainLooper()).idle();
  }

  /** The text box of the last editor opened. */
  private static EditText input() {
    return (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
  }

  /** Taps row, types text into the editor it opens and presses OK. */
  private static void enter(View row, String text) {
    click(row);
    input().setText(text);
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
  }

  /**
   * Uses reflection over every View-typed field, asserting each is bound or null as expected, and
   * returns how many there are.
   */
  private static int viewFields(EditPersonInfoActivity activity, boolean bound) throws Exception {
    int count = 0;
    for (Field field : EditPersonInfoActivity.class.getDeclaredFields()) {
      if (View.class.isAssignableFrom(field.getType())) {
        assertEquals(field.getName(), bound, field.get(activity) != null);
        count++;
      }
    }
    return count;
  }

  @Test
  public void launchBindsEveryView() throws Exception {
    // 46 matches the number of @BindView fields declared in the activity.
    assertEquals(46, viewFields(launch(), true));
  }

  @Test
  public void destroyUnbinds() throws Exception {
    ActivityController<EditPersonInfoActivity> controller =
        Robolectric.buildActivity(EditPersonInfoActivity.class).setup();
    EditPersonInfoActivity activity = controller.get();
    // The row is kept before destroying, because unbinding nulls the field.
    View row = activity.rl_stature;
    controller.pause().stop().destroy();
    viewFields(activity, false);
    // False because unbinding removed the click listener.
    assertFalse(row.performClick());
    try {
      activity.unbinder.unbind();
      fail();
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void bindingNamesTheMissingView() {
    EditPersonInfoActivity activity = launch();
    try {
      // Binding against an empty FrameLayout fails on the first field it looks up, rv_content, and
      // the message names it.
      new EditPersonInfoActivity_ViewBinding<>(activity, new FrameLayout(activity));
      fail();
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("'rv_content'"));
    }
  }

  @Test
  public void birthdayShowsDateAndSign() {
    EditPersonInfoActivity activity = launch();
    String[] signs = activity.getResources().getStringArray(R.array.constellations);
    // Days 19 and 20 straddle SIGN_START[0] = 20, so they give sign indexes 0 and 1.
    for (int day = 19; day <= 20; day++) {
      click(activity.rl_birthday);
      DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
      dialog.updateDate(1990, 0, day);
      click(dialog.getButton(DatePickerDialog.BUTTON_POSITIVE));
      assertEquals("1990-01-" + day, activity.tv_birthday.getText().toString());
      assertEquals(signs[day - 19], activity.tv_constellation.getText().toString());
    }
  }

  @Test
  public void editorWritesTrimmedEntryAndIgnoresEmptyOrCancel() {
    EditPersonInfoActivity activity = launch();
    // The surrounding spaces are trimmed before the text reaches tv_weight.
    enter(activity.rl_weight, "  60 kg ");
    assertEquals("60 kg", activity.tv_weight.getText().toString());
    // A blank entry is ignored and the old value stays.
    enter(activity.rl_weight, "   ");
    assertEquals("60 kg", activity.tv_weight.getText().toString());
    click(activity.rl_weight);
    assertEquals("60 kg", input().getText().toString());
    input().setText("70 kg");
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
    assertEquals("60 kg", activity.tv_weight.getText().toString());
  }

  @Test
  public void tagsShowOneLabelEach() {
    EditPersonInfoActivity activity = launch();
    // The blank piece and the trailing comma are dropped, leaving two labels.
    enter(activity.ll_tags, "music, ,travel,");
    assertEquals(2, activity.lab_tags.getChildCount());
    click(activity.tv_label);
    // The editor reopens with the normalized tags, not the raw entry.
    assertEquals("music,travel", input().getText().toString());
  }

  @Test
  public void labelLayoutWrapsWhenRowIsFull() {
    LabelLayout labels = new LabelLayout(launch(), null);
    labels.setLabels(Arrays.asList("first", "second"));
    // A height spec of 0 is UNSPECIFIED, so resolveSize returns the labels' own height.
    labels.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
    labels.layout(0, 0, 1000, labels.getMeasuredHeight());
    View first = labels.getChildAt(0), second = labels.getChildAt(1);
    assertEquals(first.getTop(), second.getTop());
    // One pixel wider than the first label leaves no room for the second on the same row, so place
    // starts a new row.
    int width = first.getWidth() + 1;
    labels.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
    labels.layout(0, 0, width, labels.getMeasuredHeight());
    assertEquals(0, second.getLeft());
    assertTrue(second.getTop() >= first.getBottom());
    assertTrue(labels.getHeight() >= second.getBottom());
  }

  @Test
  public void pickedAvatarShowsAndCancelledRecordingChangesNothing() {
    EditPersonInfoActivity activity = launch();
    ShadowActivity shadow = shadowOf(activity);
    click(activity.rl_head);
    Intent pick = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    assertEquals("image/*", pick.getType());
    shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://images/7")));
    // Fresco's controller description includes the image URI that was set.
    assertTrue(activity.img_head.getController().toString().contains("content://images/7"));

    CharSequence audioText = activity.tv_audio.getText();
    click(activity.tv_audio);
    Intent record = shadow.getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, record.getAction());
    // A cancelled result with null data must return before data is read.
    shadow.receiveResult(record, Activity.RESULT_CANCELED, null);
    assertEquals(audioText, activity.tv_audio.getText());
  }

  @Test
  public void syncAvatarToggles() {
    EditPersonInfoActivity activity = launch();
    click(activity.fl_sync_avatar);
    assertEquals(View.VISIBLE, activity.iv_sync_select.getVisibility());
    assertEquals(View.GONE, activity.iv_sync_unselect.getVisibility());
    click(activity.tv_check_text);
    assertEquals(View.GONE, activity.iv_sync_select.getVisibility());
    assertEquals(View.VISIBLE, activity.iv_sync_unselect.getVisibility());
  }

  @Test
  public void savedProfileFillsTheNextLaunch() {
    EditPersonInfoActivity activity = launch();
    enter(activity.rl_declaration, "Hello");
    enter(activity.tv_label, "a,b");
    // Turns sync on, so the next launch should show the selected image.
    click(activity.tv_check_text);
    click(activity.tv_audio);
    shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
        Activity.RESULT_OK, new Intent().setData(Uri.parse("content://audio/3")));
    // Saves and finishes in one tap.
    click(activity.ll_save);
    assertTrue(activity.isFinishing());

    EditPersonInfoActivity next = launch();
    assertEquals("Hello", next.tv_description_content.getText().toString());
    assertEquals(2, next.lab_tags.getChildCount());
    assertEquals(View.VISIBLE, next.iv_sync_select.getVisibility());
    assertEquals(activity.getString(R.string.audio_attached), next.tv_audio.getText());
  }

  @Test
  public void closeStoresNothing() {
    EditPersonInfoActivity activity = launch();
    enter(activity.rl_car, "Bike");
    click(activity.rl_finish);
    assertTrue(activity.isFinishing());
    // Nothing was saved, so the next launch finds no stored value for tv_car.
    assertEquals("", launch().tv_car.getText().toString());
  }

  @Test
  public void doubleTapOpensOneEditor() {
    EditPersonInfoActivity activity = launch();
    // No idling between taps, so the debounce still blocks the second click.
    activity.rl_gender.performClick();
    activity.rl_gender.performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }
}
