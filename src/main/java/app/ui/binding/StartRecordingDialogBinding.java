/*
 * Binds the start-recording dialog layout, which has a FrameLayout root, exposing cancel,
 * change-directory and OK buttons, name and duration edit fields, start and end time texts, two
 * headers, a schedule-recording field row, and the recording path and save-label texts. bind
 * performs twelve id lookups, the longest chain in these bindings, and constructs the holder only
 * after all of them succeed. A caller keeps the binding to reach each control through its final
 * field and uses getRoot for the view to put in a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

public final class StartRecordingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangeDirectory;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etDuration;

  /**
   * Declared as TextView, unlike etDuration and etName, so only TextView methods are available on
   * it without a cast; etStartTime is typed the same way.
   */
  @NonNull
  public final TextView etEndTime;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final TextView headerScheduleRecording;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final LinearLayout llScheduleRecordingField;

  @NonNull
  public final TextView textRecordingPath;

  @NonNull
  public final TextView textRecordingSaveLabel;

  /**
   * Takes thirteen arguments including the root, in the same order bind supplies them; it is
   * private so only bind creates instances.
   */
  private StartRecordingDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
                                      @NonNull TextView btnChangeDirectory, @NonNull TextView btnOk, @NonNull EditText etDuration,
                                      @NonNull TextView etEndTime, @NonNull EditText etName, @NonNull TextView etStartTime,
                                      @NonNull TextView headerScheduleRecording, @NonNull TextView headerSimpleRecording,
                                      @NonNull LinearLayout llScheduleRecordingField, @NonNull TextView textRecordingPath,
                                      @NonNull TextView textRecordingSaveLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeDirectory = btnChangeDirectory;
    this.btnOk = btnOk;
    this.etDuration = etDuration;
    this.etEndTime = etEndTime;
    this.etName = etName;
    this.etStartTime = etStartTime;
    this.headerScheduleRecording = headerScheduleRecording;
    this.headerSimpleRecording = headerSimpleRecording;
    this.llScheduleRecordingField = llScheduleRecordingField;
    this.textRecordingPath = textRecordingPath;
    this.textRecordingSaveLabel = textRecordingSaveLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartRecordingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartRecordingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the dialog's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_start_recording, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order from btn_cancel to textRecordingSaveLabel. Example: if
   * et_start_time and text_recording_path are both absent, the seventh check breaks first and the
   * exception names et_start_time; text_recording_path is not searched.
   */
  @NonNull
  public static StartRecordingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.btn_change_directory;
      TextView btnChangeDirectory = rootView.findViewById(id);
      if (btnChangeDirectory == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_duration;
      EditText etDuration = rootView.findViewById(id);
      if (etDuration == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_end_time;
      // findViewById is generic, so the found view is assigned as a TextView here; a view of an
      // unrelated class under this id would throw ClassCastException at the assignment.
      TextView etEndTime = rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_start_time;
      TextView etStartTime = rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.header_schedule_recording;
      TextView headerScheduleRecording = rootView.findViewById(id);
      if (headerScheduleRecording == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = rootView.findViewById(id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.ll_schedule_recording_field;
      LinearLayout llScheduleRecordingField = rootView.findViewById(id);
      if (llScheduleRecordingField == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.text_recording_path;
      TextView textRecordingPath = rootView.findViewById(id);
      if (textRecordingPath == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.textRecordingSaveLabel;
      TextView textRecordingSaveLabel = rootView.findViewById(id);
      if (textRecordingSaveLabel == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here, after
      // every lookup has passed.
      return new StartRecordingDialogBinding((FrameLayout) rootView, btnCancel, btnChangeDirectory,
          btnOk, etDuration, etEndTime, etName, etStartTime, headerScheduleRecording,
          headerSimpleRecording, llScheduleRecordingField, textRecordingPath, textRecordingSaveLabel
      );
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
