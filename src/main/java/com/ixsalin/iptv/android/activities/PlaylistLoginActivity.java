/*
 * Runs the playlist login in the activity's own content root, with no layout of its own set. That
 * root shows one of two screens: the add-playlist fragment, or a saved-connections list inflated
 * straight into it. loadScreen clears whatever the root holds before it builds the next screen, so
 * the two screens can be swapped repeatedly. The list is filled by a background database read. A
 * tap on a card runs a second background task that clears that connection's data, then opens
 * FetchDataActivity with it and finishes this activity.
 */
package com.ixsalin.iptv.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.fragments.LoginPlaylistFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.OnlineUserModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.connection.dao.DatabaseAccess;
import app.network.task.BackgroundTask;
import app.ui.binding.ConnectionCardBinding;
import app.ui.binding.FragmentLoginConnectionListBinding;

/**
 * Hosts the playlist login: screen 1 adds an M3U playlist (LoginPlaylistFragment), screen 2 lists
 * the saved connections (shown first when opened from the login with "isfromautologin"); a click on
 * one opens it on the fetch screen.
 */
public class PlaylistLoginActivity extends AppCompatActivity {
    /**
     * Read once in onCreate from the application's saved config, which may be null if no config
     * was ever stored.
     */
    public RemoteConfigModel remoteConfig;
    /**
     * Decides the first screen in onCreate.
     */
    public boolean isFromAutoLogin;
    public boolean isLogoutOrSwitchProfile;
    /**
     * The window's content root, found by android.R.id.content. It hosts both the fragment and the
     * inflated list binding.
     */
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        remoteConfig = MyApplication.getRemoteConfig();
        isFromAutoLogin = getIntent().getBooleanExtra("isfromautologin", false);
        isLogoutOrSwitchProfile = getIntent().getBooleanExtra("is_logout_or_switch_p", false);
        container = findViewById(android.R.id.content);
        // Opened with "isfromautologin" set to true, the user lands on the saved list (2);
        // otherwise on the add-playlist screen (1).
        loadScreen(isFromAutoLogin ? 2 : 1);
    }

    /**
     * Screen 2 is the list of saved connections; any other number is the add-playlist screen.
     */
    public void loadScreen(int screen) {
        // Both screens live under android.R.id.content, so a fragment found there belongs to the
        // previous screen.
        Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (current != null) {
            // commitNow removes the fragment and its view at once, before the new content is added
            // below, rather than on a later pass.
            getSupportFragmentManager().beginTransaction().remove(current).commitNow();
        }
        // Drops the list views left by an earlier screen 2, which were attached directly rather
        // than through a fragment.
        container.removeAllViews();
        if (screen == 2) {
            // attachToRoot is true, so the list layout becomes a child of the content root and is
            // removed by removeAllViews on the next switch.
            FragmentLoginConnectionListBinding binding = FragmentLoginConnectionListBinding.inflate(getLayoutInflater(), container, true);
            binding.addNewUserLayout.setOnClickListener(v -> loadScreen(1));
            // The user id is set only when an online user is saved; otherwise the text keeps its
            // layout default.
            OnlineUserModel onlineUser = MyApplication.getInstance().getPrefManager().getOnlineUser();
            if (onlineUser != null) {
                binding.onlineUsernameText.setText(onlineUser.getUserId());
            }
            loadConnections(binding);
        } else {
            // commitNow attaches the fragment right away, so findFragmentById finds it the next
            // time loadScreen runs.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LoginPlaylistFragment()).commitNow();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadConnections(FragmentLoginConnectionListBinding binding) {
        new BackgroundTask<Void, Void>() {
            // Written on the worker thread in doInBackground and read on the main thread in
            // onPostExecute.
            private List<ConnectionInfoModel> connections;

            @Override
            public Void doInBackground(Void... voids) {
                // The database read runs off the main thread; it may return null, which
                // onPostExecute handles.
                connections = DatabaseAccess.getInstance(PlaylistLoginActivity.this).getAllConnections();
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                binding.playlistProgress.setVisibility(View.GONE);
                // A null and an empty result are treated alike: the no-user layout shows and the
                // list hides.
                boolean empty = connections == null || connections.isEmpty();
                binding.noUserLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.connectionsList.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    binding.connectionsList.setAdapter(new ConnectionAdapter(connections));
                }
            }
        }.execute();
    }

    /**
     * Opens a saved connection as the login opens an offline one: its fetched data is cleared,
     * then the fetch screen loads it again.
     */
    @SuppressLint("StaticFieldLeak")
    private void openConnection(ConnectionInfoModel connection) {
        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Clearing finishes before onPostExecute starts the fetch screen, so that screen
                // never opens with the old data still present.
                DatabaseAccess.getInstance(PlaylistLoginActivity.this).clearConnectionData(connection);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                startActivity(new Intent(PlaylistLoginActivity.this, FetchDataActivity.class).putExtra("connectionInfoModel", connection));
                // Finishing this activity keeps Back on the fetch screen from returning to this
                // list.
                finish();
            }
        }.execute();
    }

    /**
     * Binds each saved connection to a card. It holds the list it was built with and does not copy
     * it.
     */
    private class ConnectionAdapter extends RecyclerView.Adapter<ConnectionAdapter.Holder> {
        private final List<ConnectionInfoModel> connections;

        ConnectionAdapter(List<ConnectionInfoModel> connections) {
            this.connections = connections;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ConnectionCardBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConnectionInfoModel connection = connections.get(position);
            holder.card.textName.setText(connection.getFriendly_name());
            holder.card.textUrl.setText(connection.getDomain_url());
            // expire_date is read as seconds since the epoch; the 1000L factor turns the product
            // into a long before it is passed to Date, so large values cannot overflow an int. For
            // example, 86400 becomes 86400000 ms, shown as "02-01-1970" in a UTC device zone. A
            // value of 0 or less shows a blank date.
            holder.card.textExpireDate.setText(connection.expire_date > 0 ? new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(connection.expire_date * 1000L)) : "");
            // The badge shows only on the connection marked as the default login profile.
            holder.card.txtDefaultConnectionView.setVisibility(connection.isIs_default_login_profile() ? View.VISIBLE : View.GONE);
            // Each card captures its own connection, so a click opens the item bound at that
            // moment.
            holder.itemView.setOnClickListener(v -> openConnection(connection));
        }

        @Override
        public int getItemCount() {
            return connections.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ConnectionCardBinding card;

            Holder(ConnectionCardBinding card) {
                super(card.getRoot());
                this.card = card;
            }
        }
    }
}
