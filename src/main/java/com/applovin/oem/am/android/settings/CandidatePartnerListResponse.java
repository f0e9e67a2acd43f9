/*
 * Response body for getCandidatePartners: a list of partners, each with a name and display title.
 */
package com.applovin.oem.am.android.settings;

import java.util.List;

public class CandidatePartnerListResponse {

    public List<CandidatePartner> partners;


    public static class CandidatePartner {
        public String name;
        public String title;

    }
}
