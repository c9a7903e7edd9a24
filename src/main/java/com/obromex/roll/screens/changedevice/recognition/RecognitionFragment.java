/*
 * Runs a continuous camera barcode scanner and hands each decoded text to the presenter, which
 * either accepts it as an IMEI or shows an error. onViewCreated requests camera access, sets the
 * labels for the scan mode and configures the decoder. onResume and onPause start and stop the
 * presenter and the scanner together. The presenter answers through RecognitionView: showLoading
 * pauses the camera while an error is pending, hideProgress resumes it, and returnImei ends the
 * activity with the result.
 */
package com.obromex.roll.screens.changedevice.recognition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.RecognitionBinding;

import lib.permissions.runtime.PermissionHelper;
import lib.permissions.runtime.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class RecognitionFragment extends BaseFragment<RecognitionPresenter, RecognitionBinding>
        implements RecognitionView, BarcodeCallback, PermissionCallback {
    private DecoratedBarcodeView barcodeView;
    // 1 scans the IMEI barcode on the device, any other state a QR code
    private int scanMode = 1;

    /**
     * Registers this fragment for continuous decoding, so barcodeResult may fire for every frame
     * with a readable code until the view is paused. It does nothing before onViewCreated has
     * bound the view.
     */
    public void clearCallback() {
        if (barcodeView != null) {
            barcodeView.decodeContinuous(this);
        }
    }

    /**
     * QR codes are decoded in both scan modes, and the linear IMEI barcode in mode 1.
     */
    private ArrayList<BarcodeFormat> getBarcodeFormats() {
        ArrayList<BarcodeFormat> result = new ArrayList<>();
        result.add(BarcodeFormat.QR_CODE);
        if (scanMode == 1) {
            result.add(BarcodeFormat.CODE_128);
        }
        return result;
    }

    private void setupScanner() {
        clearCallback();
        // Restricts decoding to the chosen formats, with no extra hints or character set. scanMode
        // must already have been read from the arguments in onCreate.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(getBarcodeFormats(), null, null, 0));
        barcodeView.getStatusView().setVisibility(View.GONE);
        barcodeView.resume();
    }


    private void updateLabels() {
        if (scanMode == 1) {
            binding.tvScanOnDevice.setText(R.string.recognition_scanImeiOnDevice);
            binding.tvScanDescription.setText(R.string.recognition_centerImeiBarcode);
        } else {
            binding.tvScanOnDevice.setText(R.string.recognition_scanQrCode);
            binding.tvScanDescription.setText(R.string.recognition_scanQrCodeBox);
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Every decode goes to the presenter unfiltered. With continuous decoding the same code
        // can arrive repeatedly until showLoading pauses the scanner.
        presenter.submitImei(result.getText());
    }



    private void onCancelTapped(View view) {
        presenter.requestCancel();
    }

    public static RecognitionFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        RecognitionFragment fragment = new RecognitionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    @Override
    public void onPermissionGranted() {
        // Registers the decode callback again once camera access arrives, after setupScanner
        // already did so in onViewCreated.
        clearCallback();
    }

    @Override
    public void hideProgress() {
        barcodeView.resume();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void returnImei(String result) {
        // Finishes with RESULT_OK and the IMEI under "recognition_result", which the launching
        // fragment receives in onActivityResult. Does nothing if the fragment is detached.
        Activity activity = getActivity();
        if (activity != null) {
            Intent data = new Intent();
            data.putExtra("recognition_result", result);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public RecognitionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RecognitionBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(getActivity(), getString(R.string.scan_noCameraAccess), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Pausing the camera stops further decodes while the presenter's delayed error is pending.
        barcodeView.pause();
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // getInt returns 0 for a missing key, which selects QR mode. newInstance always stores
            // the key.
            scanMode = arguments.getInt("state");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter before pausing the camera. The null check covers a pause before the
        // view exists.
        presenter.stop();
        if (barcodeView != null){
            barcodeView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        if (barcodeView != null) {
            barcodeView.resume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        barcodeView = binding.zxingBarcodeScanner;
        binding.btnCancel.setOnClickListener(this::onCancelTapped);

        // The permission answer arrives later through onPermissionGranted or onPermissionDenied.
        // The scanner setup below does not wait for it.
        PermissionHelper.requestPermission(getActivity(), Manifest.permission.CAMERA, this);

        updateLabels();
        setupScanner();
    }
}
