/*
 * One payment of an invoice. FeeDetailsActivity builds these with Gson from the invoice's payment
 * JSON array, and every value stays a string.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class PaymentModel {
    /**
     * Gson matches JSON keys to these field names exactly, so renaming a field drops its value.
     */
    public String amount;
    public String payType;
    public String checqN;
    public String checqD;
    public String bankName;
    public String bankbranch;
    public String name;

    public String getAmount() {
        return amount;
    }

    public String getPayType() {
        return payType;
    }

    public String getChecqN() {
        return checqN;
    }

    public String getChecqD() {
        return checqD;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankbranch() {
        return bankbranch;
    }

    public String getName() {
        return name;
    }
}
