/*
 * A record for one word entry holding an id, serial number, word, meaning and example sentence,
 * all as strings. Firebase builds it through the no-argument constructor when reading, and reads
 * it through the getters when setValue stores it. Main6Activity fills it through the full
 * constructor, while Main4Activity reads its fields directly.
 */
package mansion.ssdcsnjb;

public class data {

    /**
     * Package-private, so Main4Activity can read these fields without the getters.
     */
    String dataID, dataSrNo, dataWord, dataMeaning, dataSentence;

    public void setDataSrNo(String dataSrNo) {
        this.dataSrNo = dataSrNo;
    }

    public void setDataWord(String dataWord) {
        this.dataWord = dataWord;
    }

    public void setDataMeaning(String dataMeaning) {
        this.dataMeaning = dataMeaning;
    }

    public void setDataSentence(String dataSentence) {
        this.dataSentence = dataSentence;
    }

    public String getDataID() {
        return dataID;
    }

    public String getDataSrNo() {
        return dataSrNo;
    }

    public String getDataWord() {
        return dataWord;
    }

    public String getDataMeaning() {
        return dataMeaning;
    }

    public String getDataSentence() {
        return dataSentence;
    }


    public data(String dataID, String dataSrNo, String dataWord, String dataMeaning, String dataSentence) {
        this.dataID = dataID;
        this.dataSrNo = dataSrNo;
        this.dataWord = dataWord;
        this.dataMeaning = dataMeaning;
        this.dataSentence = dataSentence;
    }
    /**
     * Needed by Firebase's getValue(data.class), which creates the object before filling its
     * properties.
     */
    public data() {}
}
