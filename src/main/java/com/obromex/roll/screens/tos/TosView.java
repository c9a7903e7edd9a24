package com.obromex.roll.screens.tos;

import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.ScreenView;

import java.util.ArrayList;

public interface TosView extends ScreenView<TosPresenter> {

    /**
     * true selects the terms-of-service title, false the driving pledge title.
     */
    void showDocumentType(boolean isTos);

    void showVersions(ArrayList<PrivateDocument> versions);

    /**
     * An empty html makes the view load url instead.
     */
    void loadDocument(String url, String html);

    void closeScreen();
}
