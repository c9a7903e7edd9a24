/*
 * Shows a header naming which agreement changed, plus a continue button. A click asks the
 * presenter for its documents, which come back through showDocuments and open the terms screen as
 * a new task. The presenter sets the header once documents arrive, and it is started on each
 * resume and stopped on each pause.
 */
package com.obromex.roll.screens.tosupdated;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentTosUpdatedBinding;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.screens.tos.TosActivity;

import java.util.ArrayList;

public class TosUpdatedFragment extends BaseFragment<TosUpdatedPresenter, FragmentTosUpdatedBinding> implements TosUpdatedView {

    public static TosUpdatedFragment newInstance() {
        return new TosUpdatedFragment();

    }

    @Override
    public FragmentTosUpdatedBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTosUpdatedBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        presenter.openDocuments();
    }

    /**
     * Guarded because the activity can already be gone when a late back press reaches this.
     */
    public void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showDocuments(ArrayList<PrivateDocument> documentList) {
        // Skips the launch when the fragment is detached, since startActivity on a detached
        // fragment throws.
        if (isAdded()) {
            Intent i = new Intent(getActivity(), TosActivity.class);
            i.putExtra("hide_back", true);
            // The list may be empty if continue is pressed before the presenter has filled it.
            i.putParcelableArrayListExtra("versions", documentList);
            // NEW_TASK with CLEAR_TASK removes this screen and everything under it, so the terms
            // screen is left alone in the task and back cannot return here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    @Override
    public void setTitleForTos(boolean isTos) {
        // The chosen title is put into the formatted header: true uses the terms title, false the
        // driving pledge title.
        binding.updateHeader.setText(getString(R.string.tos_updated_title, getString(isTos ? R.string.tos_title_tos : R.string.tos_title_driving_pledge)));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the start() call in onResume.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() is what makes the presenter load the documents, so every resume requests them
        // again.
        presenter.start();
    }
}
