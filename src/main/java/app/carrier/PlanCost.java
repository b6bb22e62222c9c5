/*
 * Holds a carrier's data amounts, used data, a monthly rate and an attached PenaltyIotHub,
 * estimates a cost from the summed data amounts, and moves between Android components as a
 * Parcelable. The Parcel constructor reads the fields in the exact order that writeToParcel writes
 * them, so the two must change together; the carrier travels as a Serializable enum.
 */
package app.carrier;

import android.os.Parcel;
import android.os.Parcelable;

import app.penalty.model.PenaltyIotHub;

public class PlanCost implements Parcelable {
    private final Carrier carrier;
    private final int dataBase;
    private final int dataExtra;
    private final int dataBonus;
    /**
     * Not final, but only the constructors assign it; the five-argument constructor leaves it at
     * 0.
     */
    private int usedData;
    private final int monthlyRate;
    private PenaltyIotHub extraInfo;

    /**
     * Leaves usedData at 0 and extraInfo null.
     */
    public PlanCost(Carrier carrier, int dataBase, int dataExtra, int dataBonus, int rate){
        this.carrier = carrier;
        this.dataBase = dataBase;
        this.dataExtra = dataExtra;
        this.dataBonus = dataBonus;
        this.monthlyRate = rate;
    }

    public PlanCost(Parcel in){
        carrier = (Carrier) in.readSerializable();
        dataBase = in.readInt();
        dataExtra = in.readInt();
        dataBonus = in.readInt();
        usedData = in.readInt();
        monthlyRate = in.readInt();
        extraInfo = in.readParcelable(PenaltyIotHub.class.getClassLoader());
    }

    public static final Creator<PlanCost> CREATOR = new Creator<PlanCost>() {
        @Override
        public PlanCost createFromParcel(Parcel in) {
            return new PlanCost(in);
        }

        @Override
        public PlanCost[] newArray(int size) {
            return new PlanCost[size];
        }
    };

    public PlanCost(Carrier carrier, int dataBase, int dataExtra, int dataBonus, int usedData, int rate, PenaltyIotHub hub){
        this.carrier = carrier;
        this.dataBase = dataBase;
        this.dataExtra = dataExtra;
        this.dataBonus = dataBonus;
        this.usedData = usedData;
        this.monthlyRate = rate;
        this.extraInfo = hub;
    }

    public int getDataBase(){
        return dataBase;
    }

    public int getDataBonus(){
        return dataBonus;
    }

    public int getDataExtra(){
        return dataExtra;
    }

    public int getUsedData(){
        return usedData;
    }

    public PenaltyIotHub getExtraInfo(){
        return extraInfo;
    }

    public void setExtraInfo(PenaltyIotHub hub){
        extraInfo = hub;
    }

    /**
     * Multiplies sum = base + extra + bonus by per-carrier month weights. unused == 12 keeps only
     * the first terms, and any other value adds the later ones; the cast truncates. Example for
     * the SK group with sum 1000 and unused 12: 8000 + 3600 = 11600, plus 24 × monthlyRate.
     */
    public int estimateCost(int unused){
        int sum = dataBase + dataExtra + dataBonus;
        if(Carrier.isSkGroup(carrier)){
            int rate;
            if(unused == 12){
                rate = (int)(((double)sum)*8.0+((double)sum)*4.0*0.9);
            }else{
                rate = (int)(((double)sum)*8.0+((double)sum)*4.0*0.9+((double)sum)*4.0*0.35+((double)sum)*2.0*0.1);
            }
            // Only the SK group adds (36 - unused) × monthlyRate, which shrinks as unused grows.
            return rate+(36-unused)*monthlyRate;
        }
        if(carrier == Carrier.KT){
            if(unused == 12){
                return (int)(((double)sum)*6.0+((double)sum)*6.0*0.7);
            } else {
                return (int)(((double)sum)*6.0+((double)sum)*6.0*0.7+((double)sum)*4.0*0.35+((double)sum)*4.0*0.25);
            }
        }
        if(carrier == Carrier.LG) {
            if(unused == 12) {
                return (int)(((double)sum)*9.0*0.85+((double)sum)*3.0*0.8);
            } else {
                return (int)(((double)sum)*9.0*0.85+((double)sum)*3.0*0.8+((double)sum)*6.0*0.3);
            }
        }
        if(carrier == Carrier.Hello){
            if(unused == 12){
                return (int)(((double)sum)*6.0+((double)sum)*0.9*6.0);
            } else {
                return (int)(((double)sum)*6.0+((double)sum)*0.9*6.0+((double)sum)*0.2*6.0);
            }
        }
        // Carriers other than SKT, SKB, KT, LG and Hello, such as Telink or ETC, give 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(carrier);
        parcel.writeInt(dataBase);
        parcel.writeInt(dataExtra);
        parcel.writeInt(dataBonus);
        parcel.writeInt(usedData);
        parcel.writeInt(monthlyRate);
        parcel.writeParcelable(extraInfo, i);
    }

    @Override
    public int describeContents(){
        return 0;
    }
}
