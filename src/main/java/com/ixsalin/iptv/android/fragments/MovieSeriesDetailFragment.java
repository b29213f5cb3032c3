package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.rampant.car.smart.player.R;
import com.squareup.picasso.Picasso;

import app.dialogs.ImageLoader;

/** The info of one movie or series: its poster, name and category. */
public class MovieSeriesDetailFragment extends Fragment {
    /** The poster of the item shown; episode cards with no still of their own use it. */
    public static String coverUrl = "";

    private BaseModel item;

    public static MovieSeriesDetailFragment newInstance(BaseModel item) {
        MovieSeriesDetailFragment fragment = new MovieSeriesDetailFragment();
        fragment.item = item;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cardview_vod_item, container, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String name = "";
        String category = "";
        if (item instanceof VodModel) {
            name = ((VodModel) item).getName();
            category = ((VodModel) item).getCategory_name();
            coverUrl = ((VodModel) item).getStream_icon();
        } else if (item instanceof SeriesModel) {
            name = ((SeriesModel) item).getName();
            category = ((SeriesModel) item).getCategory_name();
            coverUrl = ((SeriesModel) item).getStream_icon();
        }
        ((TextView) view.findViewById(R.id.text_name)).setText(name);
        ((TextView) view.findViewById(R.id.text_description)).setText(category);
        ImageLoader.init(requireContext());
        ImageView poster = view.findViewById(R.id.media_image);
        (coverUrl == null || coverUrl.isEmpty() ? Picasso.get().load(R.drawable.cover_vod) : Picasso.get().load(coverUrl))
                .placeholder(R.drawable.cover_vod).error(R.drawable.cover_vod).into(poster);
        return view;
    }
}
