/*
 * Shows a search box over a list and returns the tapped item to the hosting activity. onCreate
 * reads the custom-entry flag and the input type from the arguments and builds the adapter, whose
 * selections go to the presenter. onViewCreated wires up the list and the text box, and each edit
 * refilters the adapter. The presenter passes the list in through showItems and the packed choice
 * through finishWithResult, which ends the activity with RESULT_OK.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.SearchBinding;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment<SearchPresenter, SearchBinding> implements SearchView, TextWatcher {


    /**
     * Keys into this fragment's own arguments bundle, filled by newInstance.
     */
    private static final String CUSTOM_RESULT_ENABLE = "CUSTOM_RESULT_ENABLE";
    private static final String INPUT_TYPE = "INPUT_TYPE";

    private SearchAdapter adapter;
    private boolean customResultEnabled;
    private int inputType;


    /**
     * Called for each item the adapter emits; the presenter packs it and calls finishWithResult.
     */
    private void onSelectionMade(Object selectedObject) throws Exception {
        presenter.onItemSelected(selectedObject);
    }

    public static SearchFragment newInstance(boolean customResultEnabled, int inputType) {

        Bundle args = new Bundle();
        args.putBoolean(CUSTOM_RESULT_ENABLE, customResultEnabled);
        args.putInt(INPUT_TYPE, inputType);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishWithResult(Bundle result) {
        Intent intent = new Intent();
        // The bundle's keys are the ones packResult writes, so the caller reads the returned
        // intent's extras with unpackResult.
        intent.putExtras(result);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public SearchBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SearchBinding.inflate(inflater, container, false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so each keystroke starts a filter pass on the full text.
        adapter.getFilter().filter(s);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the defaults: custom entry off and input type 0.
        if (getArguments() != null && getArguments().containsKey(CUSTOM_RESULT_ENABLE)) {
            customResultEnabled = getArguments().getBoolean(CUSTOM_RESULT_ENABLE);
        }
        if (getArguments() != null && getArguments().containsKey(INPUT_TYPE)) {
            inputType = getArguments().getInt(INPUT_TYPE);
        }
        // The adapter is built here with an empty list, before any view exists; the real items
        // arrive later through showItems, and the selection subscription is made once per fragment
        // instance.
        adapter = new SearchAdapter(new ArrayList<>(), customResultEnabled);
        adapter.getSelectionSubject().subscribe(obj -> onSelectionMade(obj));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With SearchPresenterImpl, start() pushes the item list to showItems on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = binding.itemsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SeparatorItemDecoration(getActivity(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1.0F, 12));
        binding.searchEdit.addTextChangedListener(this);
        // TYPE_CLASS_NUMBER for Integer lists and text otherwise, as chosen by SearchActivity.
        binding.searchEdit.setInputType(inputType);
    }

    @Override
    public void showItems(ArrayList<?> items) {
        adapter.updateItems(items);
        // Refilters with whatever is already typed, so text entered before a pause still narrows
        // the list after resume.
        adapter.getFilter().filter(binding.searchEdit.getText());
    }
}
