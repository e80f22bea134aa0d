package com.microsoft.windowsazure.mobileservices;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * The entity-enclosing base lets a PATCH request carry a body.
 */
class HttpPatch extends HttpEntityEnclosingRequestBase {
    public static final String METHOD_NAME = "PATCH";

    /**
     * Sets the URI provided as target URI
     *
     * @param targetUri
     *            Target URI
     */
    public HttpPatch(final String targetUri) {
        // URI.create throws IllegalArgumentException on a malformed string and
        // NullPointerException on null.
        this.setURI(URI.create(targetUri));
    }

    /**
     * Override getMethod to indicate that we are using the
     * PATCH method
     */
    @Override
    public String getMethod() {
        return METHOD_NAME;
    }
}
