package billing;

/**
 * Stand-in for the Play Store billing service (the store's purchase and restore flows), which is
 * not rebuilt here. It charges nothing and finds no purchase: every answer is unpaid (false).
 */
public final class PlayStoreBilling {
    public static final PlayStoreBilling instance = new PlayStoreBilling();

    private PlayStoreBilling() {
    }

    /** Whether buying the product ended paid. */
    public boolean purchase(String productId) {
        return false;
    }

    /** Whether an earlier purchase was found to restore. */
    public boolean restore() {
        return false;
    }
}
