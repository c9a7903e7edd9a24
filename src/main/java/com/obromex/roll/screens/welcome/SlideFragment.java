/*
 * Shows one welcome slide: an image and a text read from the fragment arguments that newInstance
 * stores under the keys "image" and "description". onCreate copies them into fields, and
 * onCreateView applies them to the inflated fragment_slide layout.
 */
package com.obromex.roll.screens.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obromex.radiusfleet.R;

public class SlideFragment extends Fragment {

    /**
     * Drawable resource id, or -1 when the fragment has no arguments; a negative value skips
     * setting the image.
     */
    private int imageRes;
    /**
     * Empty string when the fragment has no arguments.
     */
    private String description;

    public static SlideFragment newInstance(int drawableId, String description) {
        SlideFragment fragment = new SlideFragment();
        Bundle args = new Bundle();
        args.putInt("image", drawableId);
        args.putString("description", description);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageRes = getArguments() != null ? getArguments().getInt("image") : -1;
        description = getArguments() != null ? getArguments().getString("description") : "";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide, container, false);
        if (imageRes >= 0) {
            ((ImageView) view.findViewById(R.id.image)).setImageResource(imageRes);
        }
        ((TextView) view.findViewById(R.id.tvDescription)).setText(description);
        return view;
    }
}
