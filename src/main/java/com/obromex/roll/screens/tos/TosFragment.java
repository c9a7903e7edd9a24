package com.obromex.roll.screens.tos;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obromex.customviews.ObservableWebView;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.TosBinding;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;

public class TosFragment extends BaseFragment<TosPresenter, TosBinding> implements TosView {


    /**
     * Builds start, accept, end text with only the accept word and its trailing space in bold; the
     * end names the document by its type.
     */
    private SpannableStringBuilder buildDescription(boolean isTos) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(getString(R.string.tos_startDescription));
        sb.append(' ');

        int start1 = sb.length();
        sb.append(getString(R.string.tos_accept));
        sb.append(' ');
        StyleSpan boldPart = new StyleSpan(Typeface.BOLD);
        // EXCLUSIVE_EXCLUSIVE keeps the text appended after the span from turning bold.
        sb.setSpan(boldPart, start1, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(getString(R.string.tos_endDescription, isTos
                ? getString(R.string.tos_title_tos)
                : getString(R.string.tos_title_driving_pledge)));

        return sb;
    }

    /**
     * Any scroll enables both buttons, which start disabled in onViewCreated; short pages are
     * handled by enableButtonsIfFits instead.
     */
    private void onScrollChanged(int l, int t, boolean oldl, boolean oldt) {
        binding.acceptButton.setEnabled(true);
        binding.notAcceptButton.setEnabled(true);
    }

    private void onAcceptClick(View view) {
        presenter.acceptDocument();
    }

    private void onDeclineClick(View view) {
        presenter.reloadDocument();
    }

    public static TosFragment newInstance() {
        return new TosFragment();
    }

    @Override
    public void showDocumentType(boolean isTos) {
        setActivityTitle(isTos ? R.string.tos_title_tos : R.string.tos_title_driving_pledge);
        binding.policyDescription.setText(buildDescription(isTos));
    }

    @Override
    public void hideProgress() {
        binding.acceptButton.setVisibility(View.VISIBLE);
        binding.notAcceptButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout while the progress bar
        // shows.
        binding.acceptButton.setVisibility(View.INVISIBLE);
        binding.notAcceptButton.setVisibility(View.INVISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public TosBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TosBinding.inflate(inflater, container, false);
    }

    @Override
    public void showVersions(ArrayList<PrivateDocument> versions) {
        // Restarts this screen for the next versions as a new task, clearing the back stack, with
        // the Up button hidden.
        Intent intent = new Intent(getActivity(), TosActivity.class);
        intent.putExtra("hide_back", true);
        intent.putParcelableArrayListExtra("versions", versions);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void goBackOrFinish() {
        // Back first steps through pages opened inside the WebView before leaving the screen.
        if (binding.termsWebView.canGoBack()) {
            binding.termsWebView.goBack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void loadDocument(String url, String html) {
        binding.termsWebView.getSettings().setJavaScriptEnabled(true);
        binding.termsWebView.setWebViewClient(new WebViewClient() {

            private void enableButtonsIfFits(WebView v) {
                // A page that fits without scrolling never sends a scroll event, so the buttons
                // are enabled here instead.
                if (((ObservableWebView) v).computeVerticalScrollRange() <= v.getHeight()) {
                    binding.notAcceptButton.setEnabled(true);
                    binding.acceptButton.setEnabled(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
                // The scroll range is read one second after load rather than at once.
                view.postDelayed(() -> enableButtonsIfFits(view), 1000);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load clears any error shown for the previous one.
                clearError();
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // If url is a web address, show within WebView
                if (URLUtil.isNetworkUrl(request.getUrl().toString()) && !request.getUrl().toString().contains(".pdf")) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
                // if url contains any other type, like mailto:... , show in standard app
                else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link type.
                    }
                    return true;
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// If url is a web address, show within WebView
                if (URLUtil.isNetworkUrl(url) && !url.contains(".pdf")) {
                    view.loadUrl(url);
                    return true; // If url contains any other type, like mailto:... , show in standard app
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on the device handles this link type.
                    }
                    return true;
                }
            }
        });
        // A null or empty html falls back to the url; otherwise the html is wrapped in a page
        // coloured from the theme.
        if (TextUtils.isEmpty(html)) {
            binding.termsWebView.loadUrl(url);
        } else {
            String template = "<html><head><style type=\"text/css\">body{color: %s; background-color: %s;}" +
                    "</style></head><body>%s</body></html>";
            String mime = "text/html";
            String encoding = "utf-8";

            // The mask drops the alpha byte, e.g. 0xFF212121 gives "#212121", since CSS hex here
            // takes six digits.
            String foregroundColor = String.format("#%06X", (0xFFFFFF & ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary)));
            String backgroundColor = String.format("#%06X", (0xFFFFFF & ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.colorBackground)));
            String readyHtml = String.format(template, foregroundColor, backgroundColor, html);

            // Empty base and history urls; relative links in the html have no base to resolve
            // against.
            binding.termsWebView.loadDataWithBaseURL("", readyHtml, mime, encoding, "");
        }

        binding.termsWebView.setOnScrollChangedCallback((l, t, oldl, oldt) -> onScrollChanged(l, t, oldl, oldt));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In TosPresenterImpl start() reuses a known document or fetches the latest, and reloads
        // its HTML on every resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons stay disabled until the page is scrolled or fits on screen.
        binding.acceptButton.setEnabled(false);
        binding.notAcceptButton.setEnabled(false);
        binding.acceptButton.setOnClickListener(v -> onAcceptClick(v));
        binding.notAcceptButton.setOnClickListener(v -> onDeclineClick(v));
        // Same theme colour as the HTML template's body background, so view and page match.
        binding.termsWebView.setBackgroundColor(ViewUtils.resolveThemeAttr(view.getContext(), android.R.attr.colorBackground));
    }

    @Override
    public void closeScreen() {
        retry();
    }
}
