package app.dialogs;

public class DialogListeners {

    public interface DnsSelectionListener {
        void onDnsSelected(int position);
    }
}
