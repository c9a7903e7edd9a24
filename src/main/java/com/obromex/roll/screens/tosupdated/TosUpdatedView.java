/*
 * View contract for the updated-terms screen: launching the terms screen with a document list, and
 * choosing a header for either the terms or the driving pledge.
 */
package com.obromex.roll.screens.tosupdated;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.PrivateDocument;

import java.util.ArrayList;

public interface TosUpdatedView extends ScreenView<TosUpdatedPresenter> {
    void showDocuments(ArrayList<PrivateDocument> documents);

    void setTitleForTos(boolean tos);
}
