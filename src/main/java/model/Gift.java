package model;

/** A gift (사은품) the shop sells with a plan: its name and unit price. Written for app.invoice.ContractFormPdf. */
public class Gift {
    private final String name;
    private final int price;

    public Gift(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
