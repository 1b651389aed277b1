/* Stand-in for the AMap search SDK (not served): the answer to an address -> point search. */
package com.amap.api.services.geocoder;

/**
 * Empty in this stub; the SDK's GeocodeResult carries its query and the list of addresses found.
 */
public class GeocodeResult {
}
