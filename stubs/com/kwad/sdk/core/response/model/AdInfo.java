// Stand-in for the KS SDK's description of one ad (read by the adapters only as a value).
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
