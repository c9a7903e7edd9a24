/*
 * Shows web pages or HTML snippets in a WebView and decides where each link goes. The presenter
 * calls loadContent with either a URL or an HTML body. The installed WebViewClient keeps ordinary
 * web links in the view, hands intent: links and other schemes to installed apps, clears the error
 * when a page starts and dismisses the dialog when it finishes. onResume and onPause start and
 * stop the presenter, so content is requested again on every resume.
 */
package com.obromex.roll.screens.web;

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
import android.text.TextUtils;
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
import com.obromex.roll.binding.WebFragmentBinding;
import com.obromex.roll.utils.ViewUtils;

import java.net.URISyntaxException;

public class WebFragment extends BaseFragment<WebPresenterContract, WebFragmentBinding> implements WebViewContract {
    public static WebFragment newInstance() {
        return new WebFragment();
    }

    @Override
    public WebFragmentBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        return WebFragmentBinding.inflate(inflater, container, false);
    }

    public void goBack() {
        if (binding.web.canGoBack()) {
            binding.web.goBack();
        } else {
            getActivity().finish();
        }
    }

    public void loadContent(final String url, final String content) {
        // JavaScript and the client are set on every call, replacing any earlier client.
        binding.web.getSettings().setJavaScriptEnabled(true);
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                clearError();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer entry point: converts the request to its URL string and applies the same
                // rules as the String overload.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (URLUtil.isNetworkUrl(url) && !url.contains(".pdf") && !url.contains("itunes.apple.com") && !url.contains("play.google.com")) {
                    view.loadUrl(url);
                    return true;
                }

                if (url.startsWith("intent://")) {
                    try {
                        Context context = view.getContext();
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // Adds CATEGORY_BROWSABLE and clears the component and selector, so
                            // the target is resolved only from the link's action, data and
                            // categories. It also drops the URI grant flags, so the link passes no
                            // read or write permission.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            intent.setFlags(intent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                            view.stopLoading();

                            PackageManager packageManager = context.getPackageManager();
                            ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            // Starts the intent only when a default activity resolves; otherwise
                            // loads the page's browser_fallback_url extra when it is an http(s) address.
                            if (info != null) {
                                context.startActivity(intent);
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                    view.loadUrl(fallbackUrl);
                                }
                            }
                            // Returning true tells the WebView the link was handled, even when
                            // nothing resolved and no fallback URL was usable.
                            return true;
                        }
                    } catch (URISyntaxException e) {
                        // A malformed intent URI shows an error state and then falls through to
                        // return true.
                        showEmptyState(R.string.error_noActivityToProcessIntent);
                    }
                } else {
                    try {
                        // Other schemes, such as mailto: or tel:, and the excluded http links go
                        // to whichever app handles ACTION_VIEW.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        // When no app can open the link, the view steps back (or the activity
                        // finishes if there is no history) and an error state is shown. The
                        // exception is also recorded to Crashlytics.
                        goBack();
                        showEmptyState(R.string.error_noActivityToProcessIntent);
                    }
                }
                return true;
            }
        });

        // Null or empty content means the url argument is loaded as it is.
        if (TextUtils.isEmpty(content)) {
            binding.web.loadUrl(url);
        } else {
            String format = "<html><head><style type=\"text/css\">body{color: %s; background-color: %s;}</style></head><body>%s</body></html>";

            // Masking with 0xffffff drops the alpha byte so %06X yields six hex digits. For
            // example, 0xFF212121 becomes #212121.
            int foregroundColor = ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary) & 0xffffff;
            String hexColor = String.format("#%06X", foregroundColor);

            int backgroundColor = ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.colorBackground) & 0xffffff;
            String hexBackground = String.format("#%06X", backgroundColor);

            String text = String.format(format, hexColor, hexBackground, content);
            // The snippet carries its own theme colours and is loaded with an empty base URL and
            // history URL.
            binding.web.loadDataWithBaseURL("", text, "text/html", "utf-8", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start in onResume, so the presenter runs only while the screen is in the
        // foreground.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the WebView background to the theme background, the same colour that loadContent
        // uses for snippets.
        binding.web.setBackgroundColor(ViewUtils.resolveThemeAttr(view.getContext(), android.R.attr.colorBackground));
    }
}
