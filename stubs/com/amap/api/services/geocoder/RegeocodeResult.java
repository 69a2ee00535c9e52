/* Plain stand-in for the geocoder (a map service, which does not run here): what lies at the asked point. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final String formatAddress;

    public RegeocodeResult(RegeocodeQuery query, String formatAddress) {
        this.query = query;
        this.formatAddress = formatAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
