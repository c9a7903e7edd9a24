/*
 * Shows the launcher icon above a message. newInstance stores the message in the arguments under
 * "message" and onCreateView reads it back, so the text is still there when the fragment manager
 * recreates the fragment.
 */
package com.obromex.roll.screens.singlemessage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;
import com.obromex.roll.binding.SingleMessageBinding;

/**
 * The logo and the message given in the "message" argument.
 */
public class SingleMessageFragment extends Fragment {

    public static SingleMessageFragment newInstance(String message) {
        SingleMessageFragment fragment = new SingleMessageFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingleMessageBinding binding = SingleMessageBinding.inflate(inflater, container, false);
        binding.logo.setImageResource(R.mipmap.ic_launcher);
        // requireArguments throws when no arguments were set, as happens if the fragment is built
        // without newInstance.
        binding.message.setText(requireArguments().getString("message"));
        return binding.getRoot();
    }
}
