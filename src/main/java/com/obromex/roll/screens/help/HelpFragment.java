package com.obromex.roll.screens.help;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.HelpBinding;

import java.net.URISyntaxException;

public class HelpFragment extends BaseFragment<HelpPresenter, HelpBinding> implements HelpView {

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void hideProgress() {
        binding.progressView.setVisibility(View.GONE);
    }

    /**
     * Inserts the address into the help_email string resource before revealing the text.
     */
    @Override
    public void showEmail(String email) {
        binding.emailText.setText(getString(R.string.help_email, email));
        binding.emailText.setVisibility(View.VISIBLE);
    }

    @Override
    public HelpBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return HelpBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void showLoading() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when no external handler exists: steps back in the WebView history when there is one,
     * so the page that held the link stays usable, and otherwise closes the hosting activity.
     */
    public void goBackOrFinish() {
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            requireActivity().finish();
    }

    @Override
    public void showNotFound() {
        binding.notFoundText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() starts the load in HelpPresenterImpl, so content is fetched again on every
        // resume.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Overview mode zooms the content out to fit the view width. The background follows the
        // theme so any area the page doesn't cover matches the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.setBackgroundColor(ViewUtils.resolveThemeAttr(view.getContext(), android.R.attr.colorBackground));
    }

    @Override
    public void showHelpPage(String htmlContent) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Request-based variant used on newer API levels. It forwards the URL string so both
            // callbacks share one routing path.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url) && !url.contains(".pdf") && !url.contains(".jpg")
                        && !url.contains(".jpeg") && !url.contains("itunes.apple.com") && !url.contains("play.google.com")) {
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // intents coming from web content may only open browsable activities
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector leaves resolution to the intent's
                            // action, data and categories, so the link can't target one specific
                            // activity.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.stopLoading();

                            PackageManager packageManager = context.getPackageManager();
                            // If nothing matches, the browser_fallback_url extra is loaded in the
                            // WebView only when it is a network URL; otherwise the tap does
                            // nothing.
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // A malformed intent URI shows an error state. Execution then reaches the
                        // final return true, as it also does when parseUri yields null.
                        showEmptyState(R.string.error_noActivityToProcessIntent);
                    }
                } else {
                    try {
                        // Non-network schemes such as mailto: or tel:, and the excluded network
                        // URLs from the first branch, are handed to whichever app handles
                        // ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // With no handler, the failure is recorded before the WebView steps back
                        // or the activity finishes.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        goBackOrFinish();
                        showEmptyState(R.string.error_noActivityToProcessIntent);
                    }
                }
                return true;
            }
        });
        // Wraps the body in a minimal document so text and background follow the current theme.
        // The three %s are filled in order with text color, background color and the raw HTML.
        String htmlStyle = "<html><head><style type=\"text/css\">body{color: %s; background-color: %s;}</style></head><body>%s</body></html>";
        // Masking with 0xFFFFFF drops the alpha byte so the value fits six hex digits, e.g.
        // 0xFF212121 becomes #212121.
        String colorText = String.format("#%06X", (ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary) & 0xFFFFFF));
        String colorBack = String.format("#%06X", (0xFFFFFF & ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.colorBackground)));
        String formattedText = String.format(htmlStyle, colorText, colorBack, htmlContent);
        // The markup is rendered from the formatted string with an empty base URL rather than
        // fetched from a page address.
        binding.webView.loadDataWithBaseURL("", formattedText, "text/html", "utf-8", "");
    }
}
