/*
 * Runs a dialog where the user types a name for a place and hands it to an AddPlacePresenter. The
 * place is either a new one at a map location or an existing one identified by id. Arguments from
 * one of the two factory methods are read in onCreate, which builds the presenter with this
 * fragment as its view. Submitting by the button or the keyboard's Done action calls
 * presenter.submitName, and the presenter then drives showLoading, hideProgress and closeDialog.
 * The description text carries a tappable link that opens the place list.
 */
package com.obromex.roll.ui.dialogs.addplace;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.FragmentAddPlaceDialogBinding;
import com.obromex.roll.screens.places.list.PlaceListActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import org.jetbrains.annotations.NotNull;

public class AddPlaceDialogFragment extends BaseMvpFragment<AddPlaceView, FragmentAddPlaceDialogBinding>
        implements PlaceDialogView {


    private DialogInterface.OnDismissListener dismissListener;
    private String placeName;

    /**
     * Leaves id unset, so the presenter creates a new place; a null address makes the presenter
     * label the place with its coordinates.
     */
    public static AddPlaceDialogFragment newInstanceAtLocation(double lat, double lon, String address) {
        AddPlaceDialogFragment dialog = new AddPlaceDialogFragment();
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lon", lon);
        args.putString("address", address);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Leaves lat, lon and address unset, so getDouble returns 0.0 for both coordinates; the
     * presenter does not use coordinates when an id is present.
     */
    public static AddPlaceDialogFragment newInstanceForPlace(String placeId, String placeName) {
        AddPlaceDialogFragment dialog = new AddPlaceDialogFragment();
        Bundle args = new Bundle();
        args.putString("id", placeId);
        args.putString("name", placeName);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * The color span and the click span both run from the end of mainDescription to the end of the
     * appended link text, leading space included. For example, a 7-character start gives a link
     * beginning at index 7. The space and closing text appended later fall outside the link
     * because the spans are exclusive at both ends.
     */
    private SpannableStringBuilder buildDescription(String mainDescription) {
        SpannableStringBuilder descriptionSpannable = new SpannableStringBuilder();

        descriptionSpannable.append(mainDescription);
        descriptionSpannable.append(' ');
        descriptionSpannable.append(getString(R.string.addPlacesDialog_myPlaces));
        descriptionSpannable.setSpan(new ForegroundColorSpan(ViewUtils.resolveThemeAttr(requireContext(),
                        android.R.attr.textColorHighlight)),
                mainDescription.length(),
                descriptionSpannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View view) {
                PlaceListActivity.start(getActivity());
                dismissAllowingStateLoss();
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link coloring but drops the underline that a ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        }, mainDescription.length(), descriptionSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        descriptionSpannable.append(' ');

        descriptionSpannable.append(getString(R.string.addPlacesDialog_addDescriptionEnd));

        return descriptionSpannable;
    }

    @Override
    public void closeDialog() {
       dismissAllowingStateLoss();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();

        // Reverses showLoading, letting the user edit, cancel and resubmit again.
        setCancelable(true);
        binding.etPlaceName.setEnabled(true);
        binding.ivArrow.setVisibility(View.VISIBLE);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes Done, so the keyboard does not also run its default action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submit();

            return true;
        }

        return false;
    }

    private void onSaveClicked(View v) {
        submit();
    }

    private void onCancelClicked(View v) {
        dismissAllowingStateLoss();
    }

    public void submit() {
        presenter.submitName(binding.etPlaceName.getText().toString());
    }

    @Override
    public FragmentAddPlaceDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddPlaceDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // While a request is pending, the dialog cannot be cancelled, the name field is disabled
        // and the arrow control, whose click cancels, is hidden.
        setCancelable(false);
        binding.etPlaceName.setEnabled(false);
        binding.ivArrow.setVisibility(View.GONE);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Asks for the keyboard to open with the dialog so the name can be typed straight
            // away.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the current theme and only removes the dialog's title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

        Bundle args = getArguments();
        if (args != null) {
            // The presenter receives this fragment as its view; the new instance is not kept in a
            // local variable here.
            new AddPlacePresenter(this,
                    AppSchedulers.getInstance(),
                    args.getDouble("lat"),
                    args.getDouble("lon"),
                    args.getString("address"),
                    args.getString("id"));

            placeName = args.getString("name");
        } else {
            // Without arguments there is nothing to save, so an error is shown and the dialog
            // closes.
            showEmptyState(R.string.error_server_error);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is stopped on every pause, not only when the dialog closes.
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView mDescription = view.findViewById(R.id.tvAddPlaceDescription);
        mDescription.setText(buildDescription(getString(R.string.addPlacesDialog_addDescriptionStart)));
        // LinkMovementMethod is what lets the ClickableSpan in the description receive taps.
        mDescription.setMovementMethod(LinkMovementMethod.getInstance());

        binding.etPlaceName.setOnEditorActionListener((textView, actionId, event) -> onEditorAction(textView, actionId, event));

        // When renaming, the field starts with the current name and the cursor placed after its
        // last character.
        if (!TextUtils.isEmpty(placeName)) {
            binding.etPlaceName.setText(placeName);
            binding.etPlaceName.setSelection(placeName.length());
        }
        binding.button.setOnClickListener(v -> onSaveClicked(v));
        binding.ivArrow.setOnClickListener(v -> onCancelClicked(v));
    }
}
