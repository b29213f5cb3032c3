/*
 * Gives typed access to the views of the channel report alert dialog layout. The static inflate
 * methods build the view tree and pass its root to bind. bind looks up each required TextView by
 * id and returns an instance holding them, or throws if one is absent. The root must be a
 * FrameLayout, because bind casts it. All fields are set once at construction, and getRoot returns
 * that same root on every call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class ChannelReportAlertBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClearCache;

  @NonNull
  public final TextView btnReportChannel;

  @NonNull
  public final TextView btnRestartApp;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView textInstruction2;

  @NonNull
  public final TextView textInstruction3;

  @NonNull
  public final TextView textInstruction4;

  @NonNull
  public final TextView textInstruction5;

  /**
   * Stores the views found by bind as they are and does no checks of its own, so the non-null
   * annotations hold only because bind rejects a missing view before calling this.
   */
  private ChannelReportAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnClearCache, @NonNull TextView btnReportChannel,
      @NonNull TextView btnRestartApp, @NonNull TextView headerSimpleRecording,
      @NonNull TextView textInstruction, @NonNull TextView textInstruction2,
      @NonNull TextView textInstruction3, @NonNull TextView textInstruction4,
      @NonNull TextView textInstruction5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearCache = btnClearCache;
    this.btnReportChannel = btnReportChannel;
    this.btnRestartApp = btnRestartApp;
    this.headerSimpleRecording = headerSimpleRecording;
    this.textInstruction = textInstruction;
    this.textInstruction2 = textInstruction2;
    this.textInstruction3 = textInstruction3;
    this.textInstruction4 = textInstruction4;
    this.textInstruction5 = textInstruction5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ChannelReportAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelReportAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attachToRoot
    // stays false so that attaching is decided solely by attachToParent.
    View root = inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_channel_report_alert, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it may already have been attached, so a missing view throws with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ChannelReportAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // A null lookup stores its id and breaks out of this block, skipping the return. Only the
    // first missing view in this order is reported: with btn_cancel present and btn_clearcache
    // absent, the lookups stop there and the message names btn_clearcache.
    missingId: {
      // This id comes from the imported R class, while the layout and every other id here use the
      // fully qualified R class; both must resolve to views in the inflated layout.
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      TextView btnClearCache = rootView.findViewById(com.rampant.car.smart.player.R.id.btn_clearcache);
      if (btnClearCache == null) {
        id = com.rampant.car.smart.player.R.id.btn_clearcache;
        break missingId;
      }

      TextView btnReportChannel = rootView.findViewById(com.rampant.car.smart.player.R.id.btn_report_channel);
      if (btnReportChannel == null) {
        id = com.rampant.car.smart.player.R.id.btn_report_channel;
        break missingId;
      }

      TextView btnRestartApp = rootView.findViewById(com.rampant.car.smart.player.R.id.btn_restart_app);
      if (btnRestartApp == null) {
        id = com.rampant.car.smart.player.R.id.btn_restart_app;
        break missingId;
      }

      TextView headerSimpleRecording = rootView.findViewById(com.rampant.car.smart.player.R.id.header_simple_recording);
      if (headerSimpleRecording == null) {
        id = com.rampant.car.smart.player.R.id.header_simple_recording;
        break missingId;
      }

      TextView textInstruction = rootView.findViewById(com.rampant.car.smart.player.R.id.text_instruction);
      if (textInstruction == null) {
        id = com.rampant.car.smart.player.R.id.text_instruction;
        break missingId;
      }

      TextView textInstruction2 = rootView.findViewById(com.rampant.car.smart.player.R.id.text_instruction2);
      if (textInstruction2 == null) {
        id = com.rampant.car.smart.player.R.id.text_instruction2;
        break missingId;
      }

      TextView textInstruction3 = rootView.findViewById(com.rampant.car.smart.player.R.id.text_instruction3);
      if (textInstruction3 == null) {
        id = com.rampant.car.smart.player.R.id.text_instruction3;
        break missingId;
      }

      TextView textInstruction4 = rootView.findViewById(com.rampant.car.smart.player.R.id.text_instruction4);
      if (textInstruction4 == null) {
        id = com.rampant.car.smart.player.R.id.text_instruction4;
        break missingId;
      }

      TextView textInstruction5 = rootView.findViewById(com.rampant.car.smart.player.R.id.text_instruction5);
      if (textInstruction5 == null) {
        id = com.rampant.car.smart.player.R.id.text_instruction5;
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, even when every view was found.
      return new ChannelReportAlertBinding((FrameLayout) rootView, btnCancel, btnClearCache,
          btnReportChannel, btnRestartApp, headerSimpleRecording, textInstruction, textInstruction2,
          textInstruction3, textInstruction4, textInstruction5);
    }
    // getResourceName yields package, type and entry, so the message ends like
    // <package>:id/btn_clearcache rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
