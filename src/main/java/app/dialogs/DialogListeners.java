/*
 * Holds only callback contracts: each nested interface lists the outcomes one dialog can report,
 * and the implementer supplies the reaction. In fifteen of the twenty interfaces every method
 * receives the Dialog itself, so the handler can dismiss it or keep it open; the other five report
 * only a choice or an event.
 */
package app.dialogs;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The callbacks of the dialogs in CustomDialogs (and the DNS chooser of XstreamAutoLoginFragment).
 */
public class DialogListeners {

    public interface M3uEpgListener {
        void onCancel(Dialog dialog);

        void onSubmit(Dialog dialog, String epgUrl);
    }

    public interface XstreamMultiListener {
        void onConfirm();
    }

    /**
     * layoutType here, and sortMode, method and position below, are plain ints whose meaning is
     * set by the code that calls them.
     */
    public interface LayoutChooserListener {
        void onLayoutSelected(int layoutType);
    }

    public interface StorageListener {
        void onFolderSelected(String folderPath);
    }

    public interface SortListener {
        void onSortSelected(Dialog dialog, int sortMode);
    }

    public interface DeclinePermissionListener {
        void onNo(Dialog dialog);

        void onYes(Dialog dialog);
    }

    /**
     * Neither callback passes the Dialog, so closing it is left to the code that calls these
     * methods.
     */
    public interface ExitMultiscreenListener {
        void onExit();

        void onChangeLayout();
    }

    /**
     * onShow hands over the bar and its percentage label so that the implementer can update the
     * progress itself.
     */
    public interface ProgressListener {
        void onShow(Dialog dialog, ProgressBar progressBar, TextView percentageText);

        void onCancel(Dialog dialog);
    }

    public interface ParentalDialogListener {
        void onCancel(Dialog dialog);

        void onSuccess(Dialog dialog);
    }

    public interface CodeListener {
        void onClose(Dialog dialog);

        void onSubmit(Dialog dialog, String code);
    }

    public interface ActionListener {
        void onNegative(Dialog dialog);

        void onPositive(Dialog dialog);
    }

    public interface DeleteListener {
        void onDelete(Dialog dialog);
    }

    public interface YesNoListener {
        void onNo(Dialog dialog);

        void onYes(Dialog dialog);
    }

    public interface DeviceTypeListener {
        void onConfirm(Dialog dialog);
    }

    public interface AutoBootListener {
        void onChoiceMade(Dialog dialog);
    }

    public interface PermissionListener {
        void onDeny(Dialog dialog);

        void onAllow(Dialog dialog);
    }

    public interface ByMethodListener {
        void onCancel(Dialog dialog);

        void onMethodSelected(Dialog dialog, int method);
    }

    public interface NoInternetListener {
        void onCancel(Dialog dialog);

        void onOk(Dialog dialog);
    }

    public interface VersionListener {
        void onRemindLater(Dialog dialog);

        void onUpdate(Dialog dialog);
    }

    public interface DnsSelectionListener {
        void onDnsSelected(int position);
    }
}
