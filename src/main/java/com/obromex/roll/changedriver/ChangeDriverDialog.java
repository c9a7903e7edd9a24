/*
 * Non-cancellable dialog that shows a driver's name and photo and asks the user to approve a
 * driver change request. Arguments from newInstance feed a presenter that fills the view on each
 * resume and stops on pause. Confirm asks the presenter to approve the request and hides the
 * buttons behind a progress bar. On success the listener is told and the dialog closes; cancel
 * just closes it.
 */
package com.obromex.roll.changedriver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.CancelDriverSelectionBinding;

public class ChangeDriverDialog extends BaseMvpFragment<ChangeDriverPresenter, CancelDriverSelectionBinding> implements ChangeDriverView {

    /**
     * Package-visible and optional; null skips the confirmation notice.
     */
    Listener listener;

    @Override
    public CancelDriverSelectionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CancelDriverSelectionBinding.inflate(inflater, container, false);
    }

    private void onCancelClicked(View v) {
        presenter.cancel();
    }

    private void onConfirmClicked(View v) {
        presenter.requestChange();
    }

    public static ChangeDriverDialog newInstance(String name, String photoUrl, String requestId) {
        ChangeDriverDialog dialog = new ChangeDriverDialog();

        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("photo_url", photoUrl);
        args.putString("change_driver_request_id", requestId);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void showDriver(String name, String photoUrl) {
        // requireContext would throw if the fragment isn't attached, so the update is skipped
        // then.
        if (isAdded()) {
            binding.tvName.setText(name);
            Glide.with(requireContext())
                    .load(photoUrl)
                    .error(R.drawable.user_circle_placeholder_tinted)
                    .placeholder(R.drawable.user_circle_placeholder_tinted)
                    .into(binding.avatar);
        }
    }

    @Override
    public void hideProgress() {
        binding.btnCancel.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE keeps the buttons' space, so the layout doesn't shift while
        // loading.
        binding.btnCancel.setVisibility(View.INVISIBLE);
        binding.btnConfirm.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void close() {
        // Dismissal is allowed even after state was saved, since the network result can arrive
        // late.
        dismissAllowingStateLoss();
    }

    @Override
    public void onConfirmed() {
        if (listener != null) {
            listener.onChangeConfirmed();
        }
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, getTheme());
        // Back press and outside taps can't dismiss it. Only cancel, a confirmed change or missing
        // arguments close it.
        setCancelable(false);

        Bundle args = getArguments();
        // The presenter is built from the arguments; without them an error is shown and the dialog
        // closes at once.
        if (args != null) {
            new ChangeDriverPresenterImpl(this,
                    args.getString("name"),
                    args.getString("photo_url"),
                    args.getString("change_driver_request_id"));
        } else {
            showEmptyState(R.string.error_server_error);
            close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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

        binding.btnCancel.setOnClickListener(this::onCancelClicked);
        binding.btnConfirm.setOnClickListener(this::onConfirmClicked);
    }

    public interface Listener {
        void onChangeConfirmed();
    }
}
