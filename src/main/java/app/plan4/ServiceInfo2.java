/*
 * A simple service record: code, name, description and rank. getName and getDescription return ""
 * in place of null. getCode may return null, for example after the no-argument constructor.
 */
package app.plan4;

public class ServiceInfo2 {
    private String name;
    private String code;
    private int rank;
    private String description;

    public ServiceInfo2() {

    }

    /**
     * The name is not set here, so getName returns "" until setName is called.
     */
    public ServiceInfo2(String code, String description) {
        this.code = code;
        this.description = description;
        this.rank = 0;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
