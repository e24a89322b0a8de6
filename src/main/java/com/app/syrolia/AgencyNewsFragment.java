package com.app.syrolia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.app.syrolia.agencyNews.AgencyNews;
import com.app.syrolia.databinding.FragmentAgencyNewsBinding;
import com.bumptech.glide.Glide;

import app.di.ErrorUtils;
import app.ui.HiltBottomSheetFragment;

/**
 * The home screen's agency-news sheet (act:homeFragment_to_agencyNewsFragment, argument "news"): the tapped
 * headline's picture, title, agency, time and brief; its button opens the article.
 */
public final class AgencyNewsFragment extends HiltBottomSheetFragment {
    public FragmentAgencyNewsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgencyNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        AgencyNews news = arguments != null ? (AgencyNews) arguments.getParcelable("news") : null;
        if (news == null) {
            dismiss();
            return;
        }
        binding.txtTitle.setText(news.getTitle());
        binding.txtAgency.setText(news.getAgency());
        binding.txtTime.setText(ErrorUtils.formatDate(news.getTime()));
        binding.txtBrief.setText(news.getBrief());
        if (news.getImage() != null) {
            Glide.with(this).load(news.getImage()).into(binding.imgNews);
        }
        String url = news.getUrl();
        binding.btnOpen.setVisibility(url != null && URLUtil.isValidUrl(url) ? View.VISIBLE : View.GONE);
        binding.btnOpen.setOnClickListener(v -> {
            ErrorUtils.openLink(this, url);
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
