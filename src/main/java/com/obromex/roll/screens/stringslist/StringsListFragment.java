package com.obromex.roll.screens.stringslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.StringsListBinding;

import java.util.List;

public class StringsListFragment extends BaseFragment<StringsListPresenter, StringsListBinding> implements StringsListView {

    private StringsListAdapter adapter;

    public static StringsListFragment newInstance() {
        return new StringsListFragment();
    }

    @Override
    public StringsListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return StringsListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In StringsListPresenterImpl start() pushes the strings to this view, so the list is
        // filled again on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding root is the RecyclerView itself, so the layout has no wrapper view.
        RecyclerView recyclerView = binding.getRoot();
        // Content changes never resize the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter exists only from here on; showStrings must not be called before
        // onViewCreated.
        recyclerView.setAdapter((adapter = new StringsListAdapter()));
    }

    @Override
    public void showStrings(List<String> strings) {
        adapter.setItems(strings);
    }
}
