/*
 * Shows the device list and forwards user input to the presenter: search text, the scan icon, the
 * type row and row clicks. It renders what the presenter pushes back through DeviceListView. The
 * adapter lives as long as the fragment, while the Paginate scroll listener is rebound with each
 * view. The presenter is started in onResume and stopped in onPause. Results from the device-type
 * and recognition activities arrive in onActivityResult: a chosen type re-filters the list, and
 * recognized text goes into the search field, whose watcher then runs a search.
 */
package com.obromex.roll.screens.changedevice.devicelist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.DevicesListBinding;
import com.obromex.roll.content.Device;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.changedevice.devicetype.DeviceTypeActivity;
import com.obromex.roll.screens.changedevice.installedhardware.HardwareAndObdActivity;
import com.obromex.roll.screens.changedevice.recognition.RecognitionActivity;
import com.obromex.roll.screens.changedevice.scanforcla.ScanForClaActivity;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;

public class DeviceListFragment extends BaseFragment<DeviceListPresenter, DevicesListBinding> implements DeviceListView, DeviceListAdapter.DeviceClickListener {
    /**
     * The two request codes let onActivityResult tell which child activity returned.
     */
    private static final int REQUEST_DEVICE_TYPE_ACTIVITY = 23516;
    private static final int REQUEST_RECOGNIZE_ACTIVITY = 24516;

    private DeviceListAdapter adapter;
    private Paginate scrollListener;

    /**
     * Builds two lines: the name, then the VIN label, a space and the vin. The name and the vin
     * are each bold and 1.2 times larger, and a null vin leaves only the label on the second line.
     */
    private SpannableStringBuilder buildVehicleTitle(String name, String vin) {
        SpannableStringBuilder string = new SpannableStringBuilder();
        string.append(name);
        // The spans are set before the newline is appended, so they cover only the name.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting them.
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new RelativeSizeSpan(1.2f), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.append("\n");
        string.append(getString(R.string.changeDevice_vin)).append(' ');

        if (vin != null) {
            // i marks where the vin starts, so the spans below cover only the vin.
            int i = string.length();
            string.append(vin);
            string.setSpan(new StyleSpan(Typeface.BOLD), i, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(new RelativeSizeSpan(1.2f), i, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return string;
    }

    private void onRecognizeClick(View view) {
        presenter.onRecognize();
    }

    private void onAddDeviceClick(View view) {
        presenter.onAddDevice();
    }

    public static DeviceListFragment newInstance() {
        return new DeviceListFragment();
    }

    // loads further pages while the list is scrolled
    private void setupScrollListener(RecyclerView rv) {
        // onViewCreated can run again for a new view, so the old binding is released first to
        // avoid a second listener.
        if (scrollListener != null) scrollListener.unbind();
        // Once the user scrolls within five items of the end, the library asks the presenter's
        // callbacks whether to load more. A loading row is shown while isLoading() is true.
        scrollListener = Paginate.with(rv, presenter.getPagination())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    private void setEmptyState(boolean isEmpty) {
        binding.tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideScanButton() {
        binding.ivScan.setVisibility(View.GONE);
    }

    @Override
    public void showDevices(ArrayList<Device> devices) {
        // The empty state is judged from the incoming page alone, before its rows are merged into
        // the adapter.
        setEmptyState(devices.isEmpty());
        adapter.addDevices(devices);
    }

    @Override
    public void openDeviceTypeScreen(DeviceType deviceType, boolean isNonAssignedDevice, boolean firstAssign) {
        DeviceTypeActivity.start(this, isNonAssignedDevice, firstAssign, deviceType, REQUEST_DEVICE_TYPE_ACTIVITY);
    }

    @Override
    public void openRecognitionScreen(boolean isNonAssignedDevice) {
        RecognitionActivity.launch(this, 2, isNonAssignedDevice, REQUEST_RECOGNIZE_ACTIVITY);
    }

    @Override
    public DevicesListBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DevicesListBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    public void clearList() {
        // Visibility is taken from the row count before the clear, so a non-empty list stays
        // visible, blank, until the next page arrives.
        setEmptyState(adapter.getItemCount() == 0);
        adapter.clearDevices();
    }

    @Override
    public void onDeviceClick(Device device) {
        presenter.onDeviceSelected(device);
    }

    @Override
    public void showTypeFilter(String type) {
        // A null or empty type means no filter and shows the "all" label. Types without a case,
        // such as CAMERA, leave the current text unchanged.
        if (TextUtils.isEmpty(type)) {
            binding.tvDeviceType.setText(R.string.all);
        } else {
            switch (DeviceType.safeValueOf(type)) {
                case CLA:
                    binding.tvDeviceType.setText(R.string.deviceType_cla);
                    break;
                case HW:
                    binding.tvDeviceType.setText(R.string.deviceType_hardwired);
                    break;
                case OBD:
                    binding.tvDeviceType.setText(R.string.deviceType_obd);
                    break;
                case TTU:
                case ATTU:
                    binding.tvDeviceType.setText(R.string.deviceType_ttu);
                    break;
                default:
            }
        }
    }

    @Override
    public void hideClearButton() {
        binding.lDeviceType.setVisibility(View.GONE);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        // The vehicle's serial number is shown in the VIN position of the title.
        binding.tvAssignVehicleInfo.setText(buildVehicleTitle(vehicle.displayName(getResources()), vehicle.getSerialNumber()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. On RESULT_OK, data is read without a null check.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_DEVICE_TYPE_ACTIVITY) {
            // A missing device_type extra arrives as null, and the presenter treats null as the
            // full default type set.
            presenter.filterByType(data.getStringExtra("device_type"));
        } else if (requestCode == REQUEST_RECOGNIZE_ACTIVITY) {
            String query = data.getStringExtra("recognition_result");
            if (!TextUtils.isEmpty(query)) {
                // Setting the text fires the TextWatcher, which runs a search with the recognized
                // query. An empty result keeps the current search.
                binding.etDeviceSearch.setText(query);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here rather than with the view, so loaded rows survive view
        // recreation and are rebound to the new RecyclerView.
        adapter = new DeviceListAdapter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter resets its paging on stop, so the next onResume reloads from page 1.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = binding.recyclerView;

        // Rows are separated by a divider taken from the theme's horizontal divider attribute.
        rv.addItemDecoration(new SeparatorItemDecoration(
                requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal),
                1f, 12));

        // This tells the RecyclerView that adapter changes do not alter its own size, so inserts
        // and removals skip a relayout of the parent.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        setupScrollListener(rv);

        binding.etDeviceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change starts a new search, which cancels the pending request, clears
                // the list and reloads page 1.
                presenter.search(editable.toString());
            }
        });

        // The scan icon opens recognition, and the device-type row opens the type picker.
        binding.ivScan.setOnClickListener(this::onRecognizeClick);
        binding.lDeviceType.setOnClickListener(this::onAddDeviceClick);
    }

    @Override
    public void openDeviceDetails(Device device, Vehicle vehicle, String oldDeviceId, boolean isNonAssignedDevice) {
        DeviceType deviceType = device.getDeviceModel().getType();
        // Only CLA devices go to the CLA scan screen, launched from the context. Every other type,
        // camera included, opens the hardware/OBD screen started from this fragment.
        switch (deviceType) {
            case CLA:
                ScanForClaActivity.launch(getContext(), oldDeviceId, vehicle, isNonAssignedDevice, device);
                break;
            default:
                HardwareAndObdActivity.start(this, oldDeviceId, vehicle, isNonAssignedDevice, device);
                break;
        }
    }
}
