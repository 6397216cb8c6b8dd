/*
 * Lets the user edit a profile screen and keeps the result in the "profile" SharedPreferences,
 * stored under each view's id name. onCreate fills the views from those preferences. Tapping a row
 * either opens the shared text editor, a date picker, or an outside picker whose result returns
 * through onActivityResult. Every editor writes into the views and the tags, avatar, audio and
 * sync fields. Only save() copies that state back to the preferences, so closing with rl_finish
 * drops the edits.
 */
package com.meldavia.forum.activity.My;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meldavia.forum.R;
import com.meldavia.forum.wedgit.labelLayout.LabelLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Edits the user's profile: each row opens its editor, and ll_save keeps the result in
 * SharedPreferences, from which the next launch fills the screen again.
 */
public class EditPersonInfoActivity extends Activity implements DatePickerDialog.OnDateSetListener {
  /**
   * Request codes that onActivityResult matches to decide whether the returned URI is the avatar
   * or the recording.
   */
  private static final int REQUEST_HEAD = 1;
  private static final int REQUEST_AUDIO = 2;
  /** The day of each month, January first, on which the next star sign begins. */
  private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

  @BindView(R.id.rv_content) RecyclerView rv_content;
  @BindView(R.id.img_head) SimpleDraweeView img_head;
  @BindView(R.id.tv_name) TextView tv_name;
  @BindView(R.id.tv_renzheng) TextView tv_renzheng;
  @BindView(R.id.tv_no_renzheng) TextView tv_no_renzheng;
  @BindView(R.id.tv_signature) TextView tv_signature;
  @BindView(R.id.tv_birthday) TextView tv_birthday;
  @BindView(R.id.tv_constellation) TextView tv_constellation;
  @BindView(R.id.rl_birthday) RelativeLayout rl_birthday;
  @BindView(R.id.tv_audio) TextView tv_audio;
  @BindView(R.id.rl_photo_tips) RelativeLayout rl_photo_tips;
  @BindView(R.id.rl_stature) RelativeLayout rl_stature;
  @BindView(R.id.tv_stature) TextView tv_stature;
  @BindView(R.id.rl_weight) RelativeLayout rl_weight;
  @BindView(R.id.tv_weight) TextView tv_weight;
  @BindView(R.id.rl_education) RelativeLayout rl_education;
  @BindView(R.id.tv_education) TextView tv_education;
  @BindView(R.id.rl_profession) RelativeLayout rl_profession;
  @BindView(R.id.tv_profession) TextView tv_profession;
  @BindView(R.id.rl_income) RelativeLayout rl_income;
  @BindView(R.id.tv_income) TextView tv_income;
  @BindView(R.id.rl_addr) RelativeLayout rl_addr;
  @BindView(R.id.tv_addr) TextView tv_addr;
  @BindView(R.id.rl_car) RelativeLayout rl_car;
  @BindView(R.id.tv_car) TextView tv_car;
  @BindView(R.id.rl_feeling) RelativeLayout rl_feeling;
  @BindView(R.id.tv_feeling) TextView tv_feeling;
  @BindView(R.id.tv_label) TextView tv_label;
  @BindView(R.id.lab_tags) LabelLayout lab_tags;
  @BindView(R.id.rl_declaration) RelativeLayout rl_declaration;
  @BindView(R.id.tv_description_content) TextView tv_description_content;
  @BindView(R.id.fl_sync_avatar) FrameLayout fl_sync_avatar;
  @BindView(R.id.iv_sync_unselect) ImageView iv_sync_unselect;
  @BindView(R.id.iv_sync_select) ImageView iv_sync_select;
  @BindView(R.id.tv_check_text) TextView tv_check_text;
  @BindView(R.id.tv_commit) TextView tv_commit;
  @BindView(R.id.tv_commit1) TextView tv_commit1;
  @BindView(R.id.iv_heart) ImageView iv_heart;
  @BindView(R.id.ll_save) LinearLayout ll_save;
  @BindView(R.id.rl_finish) RelativeLayout rl_finish;
  @BindView(R.id.ll_set_header) LinearLayout ll_set_header;
  @BindView(R.id.rl_head) RelativeLayout rl_head;
  @BindView(R.id.rl_gender) RelativeLayout rl_gender;
  @BindView(R.id.tv_gender) TextView tv_gender;
  @BindView(R.id.ll_tags) LinearLayout ll_tags;
  @BindView(R.id.tv_fengmian) TextView tv_fengmian;

  /**
   * Released in onDestroy; a second unbind throws IllegalStateException.
   */
  Unbinder unbinder;
  /**
   * Normalized comma-joined tags with blanks removed; setTags rewrites it and the tag editor opens
   * with it.
   */
  private String tags = "";
  /**
   * Null until a picture is picked or restored; saving null removes the preference key, so the
   * next launch reads null again.
   */
  private String headUri;
  private String audioUri;
  private boolean syncAvatar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before setContentView, because the layout inflates a SimpleDraweeView, which needs
    // Fresco initialized.
    Fresco.initialize(this);
    setContentView(R.layout.activity_edit_person_info);
    // Binding must follow setContentView so the ids resolve against the inflated layout.
    unbinder = ButterKnife.bind(this);

    SharedPreferences profile = getSharedPreferences("profile", MODE_PRIVATE);
    for (TextView field : savedTexts()) {
      // Each key is the view's id entry name, for example "tv_car"; a missing key restores an
      // empty text.
      field.setText(profile.getString(getResources().getResourceEntryName(field.getId()), ""));
    }
    // A missing key gives "", whose split yields one blank entry and therefore no labels.
    setTags(profile.getString("tags", ""));
    setHead(profile.getString("head", null));
    setAudio(profile.getString("audio", null));
    syncAvatar = profile.getBoolean("sync_avatar", false);
    showSyncAvatar();
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  /**
   * ButterKnife debounces these clicks, so a second tap before the main looper runs again opens
   * nothing.
   */
  @OnClick({R.id.rl_birthday, R.id.tv_audio, R.id.rl_stature, R.id.rl_weight, R.id.rl_education,
      R.id.rl_profession, R.id.rl_income, R.id.rl_addr, R.id.rl_car, R.id.rl_feeling, R.id.tv_label,
      R.id.rl_declaration, R.id.fl_sync_avatar, R.id.tv_check_text, R.id.ll_save, R.id.rl_finish,
      R.id.rl_head, R.id.rl_gender, R.id.ll_tags})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_birthday:
        // The picker opens on today's date, not on the stored birthday.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, this, today.get(Calendar.YEAR), today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)).show();
        break;
      case R.id.tv_audio:
        startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_AUDIO);
        break;
      case R.id.rl_head:
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_HEAD);
        break;
      case R.id.tv_label:
      case R.id.ll_tags:
        // Null field sends the OK result to setTags, and the editor starts from the normalized
        // tags rather than the label's text.
        edit(tv_label.getText(), tags, null);
        break;
      case R.id.fl_sync_avatar:
      case R.id.tv_check_text:
        // Only changes what is shown; the flag is stored when ll_save calls save().
        syncAvatar = !syncAvatar;
        showSyncAvatar();
        break;
      case R.id.ll_save:
        // Saving must come before finish, otherwise the edits would be lost.
        save();
        finish();
        break;
      case R.id.rl_finish:
        // Leaves without saving, so edits since launch are dropped.
        finish();
        break;
      default:
        // The remaining rows each hold the one TextView that their editor changes.
        TextView field = (TextView) ((RelativeLayout) view).getChildAt(0);
        // The field's hint becomes the dialog title, for example rl_weight edits tv_weight under
        // its hint.
        edit(field.getHint(), field.getText(), field);
        break;
    }
  }

  /**
   * The shared text editor: OK writes the trimmed entry into field, or into the tags when field is
   * null; an empty entry changes nothing.
   */
  private void edit(CharSequence title, CharSequence text, final TextView field) {
    // Prefilled with the current value, so OK without changes writes back the same trimmed text.
    final EditText input = new EditText(this);
    input.setText(text);
    new AlertDialog.Builder(this)
        .setTitle(title)
        .setView(input)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            String entry = input.getText().toString().trim();
            // A blank entry is ignored, so this editor cannot clear a field.
            if (entry.isEmpty()) return;
            if (field != null) field.setText(entry); else setTags(entry);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months count from 0, hence +1; Locale.US keeps ASCII digits, for example (1990,
    // 0, 5) gives "1990-01-05".
    tv_birthday.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
    // Before the month's start day the index is the month itself, otherwise the next one, wrapping
    // December to 0. For example, January 19 gives 0 and January 20 gives 1, and December 22 gives
    // (11+1)%12 = 0. The string array must therefore hold at index k the sign in force just before
    // SIGN_START[k] of month k.
    int sign = dayOfMonth < SIGN_START[month] ? month : (month + 1) % 12;
    tv_constellation.setText(getResources().getStringArray(R.array.constellations)[sign]);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results change nothing; returning here also avoids touching data, which
    // may be null then.
    if (resultCode != RESULT_OK) return;
    // On RESULT_OK the returned intent is expected to carry a URI.
    if (requestCode == REQUEST_HEAD) setHead(data.getData().toString());
    if (requestCode == REQUEST_AUDIO) setAudio(data.getData().toString());
  }

  /** Keeps the comma-separated tags and shows one label for each that is not empty. */
  private void setTags(String joined) {
    List<String> labels = new ArrayList<>();
    // For example, "music, ,travel," splits into "music", " ", "travel" (split drops the trailing
    // empty piece), giving two labels and tags "music,travel".
    for (String tag : joined.split(",")) {
      if (!tag.trim().isEmpty()) labels.add(tag.trim());
    }
    tags = TextUtils.join(",", labels);
    lab_tags.setLabels(labels);
  }

  private void setHead(String uri) {
    headUri = uri;
    // A null URI leaves the image from the layout in place.
    if (uri != null) img_head.setImageURI(Uri.parse(uri));
  }

  private void setAudio(String uri) {
    audioUri = uri;
    // The button text changes only once a recording is attached, and is never reset.
    if (uri != null) tv_audio.setText(R.string.audio_attached);
  }

  private void showSyncAvatar() {
    // Exactly one of the two check images shows at a time.
    iv_sync_select.setVisibility(syncAvatar ? View.VISIBLE : View.GONE);
    iv_sync_unselect.setVisibility(syncAvatar ? View.GONE : View.VISIBLE);
  }

  /** The texts that save() stores, each under its view's id name. */
  private TextView[] savedTexts() {
    // Listing a TextView here both saves and restores it, keyed by its id name.
    return new TextView[] {tv_birthday, tv_constellation, tv_stature, tv_weight, tv_education,
        tv_profession, tv_income, tv_addr, tv_car, tv_feeling, tv_gender, tv_description_content};
  }

  private void save() {
    // Same preferences file that onCreate reads.
    SharedPreferences.Editor editor = getSharedPreferences("profile", MODE_PRIVATE).edit();
    for (TextView field : savedTexts()) {
      editor.putString(getResources().getResourceEntryName(field.getId()), field.getText().toString());
    }
    // apply() updates the in-memory preferences at once and writes to disk later, so a launch in
    // the same process already sees the values.
    editor.putString("tags", tags)
        .putString("head", headUri)
        .putString("audio", audioUri)
        .putBoolean("sync_avatar", syncAvatar)
        .apply();
  }
}
