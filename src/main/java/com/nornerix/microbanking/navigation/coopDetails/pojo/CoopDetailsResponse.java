/*
 * Carries a list of CoopDetails items, handed whole to the notification view.
 */
package com.nornerix.microbanking.navigation.coopDetails.pojo;

import java.util.List;

public class CoopDetailsResponse {
    private List<CoopDetails> details;

    public List<CoopDetails> getDetails() {
        return details;
    }
}
