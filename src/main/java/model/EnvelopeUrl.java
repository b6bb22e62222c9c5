package model;

/**
 * The e-signature view address returned for a new shop-contract envelope (createEnvelopeAndRecipientView).
 */
public final class EnvelopeUrl {
    private final String url;

    public EnvelopeUrl(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }
}
