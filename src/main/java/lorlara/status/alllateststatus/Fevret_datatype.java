package lorlara.status.alllateststatus;

/**
 * One row of fevorit_list: a favourite text and the category it was stored under.
 */
public class Fevret_datatype {

    private int id;
    private String categry;
    private String sms;

    public void setId(int id) {
        this.id = id;
    }

    public void setCategry(String categry) {
        this.categry = categry;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
