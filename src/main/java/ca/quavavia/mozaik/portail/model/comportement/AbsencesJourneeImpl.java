/*
 * Mutable model of one day's absence record: an optional id, the day, a start and end time, an
 * optional reason, details text and a list of Absence entries. Dates are copied on every get and
 * set, so callers can't alter the stored instants. The absences list is stored and returned by
 * reference, except in copyFrom, which deep-copies each element. Instances come from the Builder,
 * a mapper or the copy constructor; applyDefaults fills a null list with an empty one, and
 * validateNonnull then rejects any required field that is still null.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AbsencesJourneeImpl extends AbsencesJournee implements SCRATCHMutableCopyable<AbsencesJournee>  {
    @Nullable Integer id;
    @Nonnull Date date;
    @Nonnull Date timeFrom;
    @Nonnull Date timeTo;
    @Nullable String reason;
    @Nonnull String details;
    @Nonnull List<Absence> absences;

    /**
     * Starts from the all-null state and then copies every field from source, with each Absence
     * rebuilt through AbsenceImpl.
     */
    public AbsencesJourneeImpl(AbsencesJournee source) {
        this();
        this.copyFrom(source);
    }

    /**
     * Leaves every field null, so callers must set or default the required fields before
     * validateNonnull succeeds.
     */
    AbsencesJourneeImpl() {

    }

    @Nullable
    @Override
    public Integer id() {
        return id;
    }

    @Nonnull
    @Override
    public Date date() {
        // Returns a fresh Date on each call, so changing the result leaves this object unchanged;
        // a null field yields null.
        return date != null ? new Date(date.getTime()) : null;
    }

    @Nonnull
    @Override
    public Date timeFrom() {
        return timeFrom != null ? new Date(timeFrom.getTime()) : null;
    }

    @Nonnull
    @Override
    public Date timeTo() {
        return timeTo != null ? new Date(timeTo.getTime()) : null;
    }

    @Nullable
    @Override
    public String reason() {
        return reason;
    }

    @Nonnull
    @Override
    public String details() {
        return details;
    }

    @Nonnull
    @Override
    public List<Absence> absences() {
        // Returns the stored list itself, so changes made through it show up in this object and in
        // anyone else holding the same list.
        return absences;
    }

    public void setId(@Nullable Integer id) {
        this.id = id;
    }

    public void setDate(@Nonnull Date date) {
        // Stores a copy, so later changes to the caller's Date don't reach this object.
        this.date = date != null ? new Date(date.getTime()) : null;
    }

    public void setTimeFrom(@Nonnull Date timeFrom) {
        this.timeFrom = timeFrom != null ? new Date(timeFrom.getTime()) : null;
    }

    public void setTimeTo(@Nonnull Date timeTo) {
        this.timeTo = timeTo != null ? new Date(timeTo.getTime()) : null;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    public void setDetails(@Nonnull String details) {
        this.details = details;
    }

    public void setAbsences(@Nonnull List<Absence> absences) {
        // Keeps the caller's list reference; the Builder's addAbsencesElement avoids touching that
        // list by always building a new one.
        this.absences = absences;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so an AbsencesJournee of another subclass is
        // never equal, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AbsencesJournee that = (AbsencesJournee) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (date() != null ? !date().equals(that.date()) : that.date() != null) return false;
        if (timeFrom() != null ? !timeFrom().equals(that.timeFrom()) : that.timeFrom() != null) return false;
        if (timeTo() != null ? !timeTo().equals(that.timeTo()) : that.timeTo() != null) return false;
        if (reason() != null ? !reason().equals(that.reason()) : that.reason() != null) return false;
        if (details() != null ? !details().equals(that.details()) : that.details() != null) return false;
        if (absences() != null ? !absences().equals(that.absences()) : that.absences() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same seven values that equals compares in the usual multiply-by-31 chain,
        // so equal objects hash alike.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (date() != null ? date().hashCode() : 0);
        result = 31 * result + (timeFrom() != null ? timeFrom().hashCode() : 0);
        result = 31 * result + (timeTo() != null ? timeTo().hashCode() : 0);
        result = 31 * result + (reason() != null ? reason().hashCode() : 0);
        result = 31 * result + (details() != null ? details().hashCode() : 0);
        result = 31 * result + (absences() != null ? absences().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so no Date copies are made.
        return "AbsencesJournee{" +
                "id=" + id +
                ", date=" + date +
                ", timeFrom=" + timeFrom +
                ", timeTo=" + timeTo +
                ", reason=" + reason +
                ", details=" + details +
                ", absences=" + absences +
                '}';
    }

    @Nonnull
    public AbsencesJournee validateNonnull() {
        // Collects every missing required field before throwing, so one exception names them all;
        // for example, a null date and details give the message Null nonnull fields: date,
        // details.
        List<String> missingKeys = new ArrayList<String>();
        if (date() == null) {
            missingKeys.add("date");
        }
        if (timeFrom() == null) {
            missingKeys.add("timeFrom");
        }
        if (timeTo() == null) {
            missingKeys.add("timeTo");
        }
        if (details() == null) {
            missingKeys.add("details");
        }
        if (absences() == null) {
            missingKeys.add("absences");
        }

        if (!missingKeys.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingKeys, ", "));
        }

        return this;
    }

    public AbsencesJourneeImpl applyDefaults() {
        // Only the absences list has a default; when it is null it is replaced by the empty-list
        // provider's result, built with an empty data map.
        if (absences() == null) {
            Map<String, Object> defaultValueProviderData = SCRATCHMapBuilder.<String, Object>builder()
                    .build();
            SCRATCHDefaultProviderEmptyList listDefaultValueProvider = new SCRATCHDefaultProviderEmptyList();
            this.setAbsences(listDefaultValueProvider.provide(List.class, defaultValueProviderData));
        }
        return this;
    }

    @Nonnull
    @Override
    public AbsencesJourneeImpl newCopy() {
        return new AbsencesJourneeImpl(this);
    }

    /**
     * Builds a new ArrayList with each Absence wrapped in a new AbsenceImpl copy; null elements
     * stay null, and a null source list yields null.
     */
    private List<Absence> deepCopyAbsenceList(List<Absence> s) {
        if (s == null) {
            return null;
        } else {
            List<Absence> d = new ArrayList<Absence>();

            for (Absence i : s) {
                d.add(i == null ? null : new AbsenceImpl(i));
            }

            return d;
        }
    }

    @Override
    public void copyFrom(@Nonnull AbsencesJournee source) {
        this.id = source.id();
        // Reading through source's getters means the dates arrive already copied, while strings
        // are shared because they are immutable.
        this.date = source.date();
        this.timeFrom = source.timeFrom();
        this.timeTo = source.timeTo();
        this.reason = source.reason();
        this.details = source.details();
        this.absences = deepCopyAbsenceList(source.absences());
    }
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AbsencesJournee source) {
        return new Builder(source);
    }

    /**
     * The annotation names the four required fields other than absences, which build fills in
     * itself.
     */
    @SCRATCHBuilderCheck({"date", "timeFrom", "timeTo", "details"})
    public static class Builder {
        // One instance per Builder; every setter call mutates it and build returns that same
        // object, so setting values after build changes objects already handed out.
        private final AbsencesJourneeImpl instance;

        public Builder() {
            instance = new AbsencesJourneeImpl();
        }

        public Builder(@Nonnull AbsencesJournee source) {
            instance = new AbsencesJourneeImpl(source);
        }

        public Builder id(@Nullable Integer id) {
            instance.setId(id);
            return this;
        }

        public Builder date(@Nonnull Date date) {
            instance.setDate(date);
            return this;
        }

        public Builder timeFrom(@Nonnull Date timeFrom) {
            instance.setTimeFrom(timeFrom);
            return this;
        }

        public Builder timeTo(@Nonnull Date timeTo) {
            instance.setTimeTo(timeTo);
            return this;
        }

        public Builder reason(@Nullable String reason) {
            instance.setReason(reason);
            return this;
        }

        public Builder details(@Nonnull String details) {
            instance.setDetails(details);
            return this;
        }

        public Builder absences(@Nonnull List<Absence> absences) {
            instance.setAbsences(absences);
            return this;
        }

        // Copies the current list into a new ArrayList and appends, so a list passed earlier to
        // absences is never modified; e.g. absences of [a] followed by adding b stores a new [a,
        // b], while the caller's [a] keeps one element.
        public Builder addAbsencesElement(@Nonnull Absence absencesElement) {
            List<Absence> combined = new ArrayList<Absence>();
            if (instance.absences() != null) {
                combined.addAll(instance.absences());
            }
            combined.add(absencesElement);
            instance.setAbsences(combined);
            return this;
        }

        @Nonnull
        public AbsencesJourneeImpl build() {
            // Applies defaults but doesn't call validateNonnull, so a built object may still lack
            // date, timeFrom, timeTo or details.
            return instance.applyDefaults();
        }
    }
}
