/*
 * Shows five on/off status rows, a login tag and a device-connection line for one user, driven by
 * the presenter through the AppStatusView calls. showUser fills the rows from the user's stored
 * status. setLoading(true) starts a Handler loop that rewrites the same rows from this device's
 * own settings once a second. onResume starts the presenter, and onPause stops it and removes the
 * pending poll, so startStatusPolling and onPause share the handler and pollingRunnable fields.
 */
package com.obromex.roll.screens.users.user.appstatus;

import androidx.core.content.ContextCompat;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.RollApplication;
import com.obromex.roll.binding.AppStatusBinding;
import com.obromex.roll.content.User;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.ViewUtils;

public class AppStatusFragment extends BaseFragment<AppStatusPresenter, AppStatusBinding> implements AppStatusView {

    /**
     * Set by startStatusPolling and read by onPause to cancel the next run. Both fields stay null
     * until polling first starts.
     */
    private Handler handler;
    private Runnable pollingRunnable;

    /**
     * Reports disabled when the device has no adapter, since getDefaultAdapter then returns null.
     */
    private boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
    }

    /**
     * Any RuntimeException from the Wi-Fi service, including a null service, reads as disabled
     * instead of ending the polling loop.
     */
    private boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) RollApplication.getAppContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        try {
            return wifi.isWifiEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static AppStatusFragment newInstance() {
        AppStatusFragment fragment = new AppStatusFragment();

        return fragment;
    }

    /**
     * Every status row shares this scheme: colorSecondary for enabled and colorError for disabled.
     */
    private void setStatusText(TextView textView, boolean enabled) {
        if (enabled) {
            textView.setText(R.string.appStatus_enabled);
            textView.setTextColor(ViewUtils.resolveThemeAttr(textView.getContext(), R.attr.colorSecondary));
        } else {
            textView.setText(R.string.appStatus_disable);
            textView.setTextColor(ViewUtils.resolveThemeAttr(textView.getContext(), R.attr.colorError));
        }
    }

    /**
     * Each call replaces both fields with new objects, and the Handler binds to the calling
     * thread's looper.
     */
    private void startStatusPolling() {
        handler = new Handler();
        pollingRunnable = new Runnable() {
            @Override
            public void run() {
                setStatusText(binding.bluetoothStatus, isBluetoothEnabled());
                setStatusText(binding.gpsStatus, isGpsEnabled(getActivity()));

                setStatusText(binding.backgroundStatus, true);
                setStatusText(binding.wifiStatus, isWifiEnabled());
                setStatusText(binding.notificationsStatus, areNotificationsEnabled());

                // Re-posting itself keeps the loop alive until onPause removes it. For example, a
                // five-second visit refreshes the rows about five times.
                handler.postDelayed(this, 1000); // every 1 sec
            }
        };

        // The first run happens as soon as the looper reaches it, not after a one-second wait.
        handler.post(pollingRunnable);
    }


    @Override
    public void showUser(User user) {
        // These values come from the user's stored status, not from this device, and the next poll
        // run overwrites the same five rows.
        setStatusText(binding.bluetoothStatus, user.getStatus().isBluetoothEnabled());
        setStatusText(binding.gpsStatus, user.getStatus().isGpsEnabled());
        setStatusText(binding.backgroundStatus, user.getStatus().isBackgroundEnabled());
        setStatusText(binding.wifiStatus, user.getStatus().isWifiEnabled());
        setStatusText(binding.notificationsStatus, user.getStatus().areNotificationsEnabled());

        if (user.isActive()) {
            binding.loginTag.setText(R.string.logged_in);
            binding.loginTag.setBackgroundResource(R.drawable.btn_tag);
        } else {
            binding.loginTag.setBackgroundResource(R.drawable.btn_add_tag);
            binding.loginTag.setText(R.string.logged_out);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            startStatusPolling();
        }

        if (loading) {
            // Show all elements
            binding.contentView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.VISIBLE);
        } else {
            // Hide all elements
            binding.contentView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.footerView.setVisibility(View.GONE);
        }
        binding.loadingIcon.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The icon tint depends only on the app-tracking preference, not on the loading value:
        // green when tracking is on, colorInactive otherwise.
        if (AppPreferences.isAppTracking()) {
            binding.loadingIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.green));
        } else {
            binding.loadingIcon.setColorFilter(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
        }
    }

    @Override
    public AppStatusBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return AppStatusBinding.inflate(inflater, container, false);
    }

    /**
     * Takes a context so the poll can pass getActivity(). A RuntimeException from the location
     * service reads as disabled.
     */
    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void setDeviceConnected(boolean isConnected) {
        // Tracking callbacks can arrive after the fragment is detached. getString and
        // requireContext would throw then, so the update is skipped.
        if (isAdded()) {
            binding.deviceStatus.setText(getString(isConnected ? R.string.appStatus_deviceConnected : R.string.appStatus_deviceDisconnected));
            binding.deviceStatus.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), isConnected ? R.attr.colorSecondary : R.attr.colorError));
        }
    }

    @Override
    public void onPause() {
        // Stopping the presenter unregisters its tracking listener. The null check covers a pause
        // before polling ever started.
        super.onPause();
        presenter.stop();

        if (handler != null) {
            handler.removeCallbacks(pollingRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, start reloads the user or re-enters loading, and re-registers the
        // listener that onPause removed.
        presenter.start();
    }
}
