package com.nornerix.microbanking.main.home.adapter;

import com.nornerix.microbanking.model.Category;

/** The home's category list; only its selection callback is used here (by the SMS mode's quick services). */
public class CatagoryWiseServicesAdapter {

    /**
     * Called with the category the user picked; the implementer decides what opens.
     */
    public interface OnCatagorySelectionListener {
        void onCatagorySelected(Category category);
    }
}
