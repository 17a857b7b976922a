/*
 * Plain holder for one transaction row's fields, all kept as strings.
 */
package c.g.a.a;

public class LabelSet {

    public String id;
    public String category;
    public String amount;
    public String date;
    public String time;

}
