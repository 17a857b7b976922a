package c.g.a.a;

public class LabelSet {

    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;

}
