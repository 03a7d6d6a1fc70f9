/*
 * Fragment that shows the fragment_manifest layout and adds no behaviour of its own.
 */
package com.evsatia.joke.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsatia.joke.R;
import com.evsatia.joke.base.BaseFragment;

public class ManifestFragment extends BaseFragment {


    public ManifestFragment() {
        // Required empty public constructor
    }


    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_manifest, container, false);
    }
}
