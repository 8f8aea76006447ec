package converter;

import java.util.Date;

/** Stores a Date as its milliseconds since the epoch; null stays null both ways. */
public class DateConverter {
    public Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
