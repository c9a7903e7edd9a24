/*
 * Edit form for a vehicle's make, model and year. Each field is picked in a SearchActivity
 * launched with its own request code, and onActivityResult routes the picked item to the
 * presenter. The presenter stores the item and calls back showMake, showModel or showYear. The
 * model and year fields only get click listeners from showMake and showModel, so the fields are
 * filled in order. Save reads the three displayed texts and sends them to the presenter.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleMmyBinding;
import com.obromex.roll.content.Make;
import com.obromex.roll.content.Model;
import com.obromex.roll.screens.vehicleedit.vehiclemmy.search.SearchActivity;

import java.util.ArrayList;

public class VehicleMmyFragment extends BaseFragment<VehicleMmyPresenter, VehicleMmyBinding> implements VehicleMmyView {

    @Override public VehicleMmyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleMmyBinding.inflate(inflater, container, false);
    }

    public static VehicleMmyFragment newInstance() {
        return new VehicleMmyFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At first only the make field and the save button respond to clicks.
        binding.tvMake.setOnClickListener(this::onMakeClicked);
        binding.button.setOnClickListener(this::onSaveClicked);
    }

    @Override public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override public void onResume() {
        super.onResume();
        // On resume the presenter's start pushes its current make, model and year back into the
        // fields.
        presenter.start();
    }


    // Implementation of VehicleMmyView

    @Override public void showMake(Make make) {
        // A new make invalidates the model and year. The model text is cleared, becomes clickable
        // and shows its arrow. The year loses its listener, its text and its arrow; INVISIBLE
        // keeps the arrow's space in the layout.
        binding.tvMake.setText(make == null ? null : make.getName());
        binding.tvModel.setOnClickListener(this::onModelClicked);
        binding.tvModel.setText(null);
        binding.ivModelArrow.setVisibility(View.VISIBLE);

        binding.tvYear.setOnClickListener(null);
        binding.tvYear.setText(null);
        binding.ivYearArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * Same pattern one level down: a new model clears the year and makes it clickable.
     */
    @Override public void showModel(Model model) {
        binding.tvModel.setText(model == null ? null : model.getName());
        binding.tvYear.setOnClickListener(this::onYearClicked);
        binding.tvYear.setText(null);
        binding.ivYearArrow.setVisibility(View.VISIBLE);
    }

    @Override public void showYear(Integer year) {
        binding.tvYear.setText(year == null ? null : String.valueOf(year));
    }

    @Override public void showMakeChoices(ArrayList<Make> makes) {
        // The request code 52 must match the make branch in onActivityResult; 53 and 54 below must
        // match the model and year branches.
        SearchActivity.startWithParcelableList(this, getString(R.string.vehicleEdit_make), makes, true, 52);
    }

    @Override public void showModelChoices(ArrayList<Model> models) {
        SearchActivity.startWithParcelableList(this, getString(R.string.vehicleEdit_model), models, true, 53);
    }

    @Override public void showYearChoices(ArrayList<Integer> myears) {
        SearchActivity.startWithIntegerList(this, getString(R.string.vehicleEdit_year), myears, true, 54);
    }

    // Request codes: 52 make, 53 model, 54 year
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, have no data or extras, or carry another request code go
        // to super. The unpacked result is passed on as an Object, and the presenter accepts
        // either a String or the typed item.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (requestCode == 52) {
                    Object resultObject = SearchActivity.unpackResult(bundle);
                    presenter.onMakeSelected(resultObject);
                    return;
                }
                if (requestCode == 53) {
                    Object resultObject = SearchActivity.unpackResult(data.getExtras());
                    presenter.onModelSelected(resultObject);
                    return;
                }
                if (requestCode == 54) {
                    Object resultObject = SearchActivity.unpackResult(data.getExtras());
                    presenter.onYearSelected(resultObject);
                    return;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void closeScreen() {
        // getActivity() is null once the fragment is detached, so closing is skipped in that case.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Called from the presenter's start. A year of 0 or less leaves the year text unchanged.
     */
    @Override public void showVehicle(String make, String model, int year) {
        binding.tvMake.setText(make);
        binding.tvModel.setText(model);
        if (year > 0) binding.tvYear.setText(String.valueOf(year));
    }

    private void onSaveClicked(View view) {
        // If the year text is empty or not a number, year stays 0. For example, "" throws
        // NumberFormatException and 0 is sent, which the presenter's year > 0 check rejects. The
        // values sent are the visible texts, not the presenter's stored objects.
        int year = 0;
        try {
            year = Integer.parseInt(binding.tvYear.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        presenter.saveVehicle(binding.tvMake.getText().toString(), binding.tvModel.getText().toString(), year);
    }

    private void onYearClicked(View view) {
        presenter.requestYears();
    }

    private void onMakeClicked(View view) {
        presenter.requestMakes();
    }

    private void onModelClicked(View view) {
        presenter.requestModels();
    }
}
