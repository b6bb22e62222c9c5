/*
 * Classifies a user type from free text by keyword, with the change keyword taking priority over
 * the youth and old keywords.
 */
package app.plan4;

public enum UserType {

    ADULT,
    YOUTH,
    CHANGE,
    YOUTH_CHANGE,
    ADULT_OLD,
    YOUTH_OLD;


    /**
     * Checks run in order. A string containing "기변" is CHANGE or YOUTH_CHANGE whatever else it
     * holds, e.g. "청소년 기변" gives YOUTH_CHANGE. Otherwise "청소년" with "구" gives YOUTH_OLD, "구" alone
     * gives ADULT_OLD, and anything else gives ADULT. A null string throws NullPointerException.
     */
    public static UserType parse(String str){

        if(str.contains("기변")){
            if(str.contains("청소년")){
                return UserType.YOUTH_CHANGE;
            }else{
                return UserType.CHANGE;
            }
        }

        if(str.contains("청소년")){

            if(str.contains("구")){
                return UserType.YOUTH_OLD;
            }else{
                return UserType.YOUTH;
            }

        }else if(str.contains("구")){
            return UserType.ADULT_OLD;

        }else{
            return UserType.ADULT;

        }
    }

}
