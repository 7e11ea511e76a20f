/*
 * Holds one notification as a mutable value: a UTC date, a Sujet and a SousSujet enum constant, a
 * message and a URL template. Instances come from Builder, from the copy constructor, or from the
 * package-private constructor followed by setters, as NotificationMapper does. Both Builder.build
 * and the mapper run applyDefaults, which fills only the two enum fields when they are null.
 * validateNonnull is then the check that all five fields are set. The setter and the accessor for
 * the date each copy the Date, while the enums and strings are stored by reference; equals and
 * hashCode compare all five fields through the accessors.
 */
package ca.quavavia.mozaik.portail.model.application;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class NotificationImpl implements Notification, SCRATCHMutableCopyable<Notification> {
    @Nonnull
    Date dateHeureUtc;
    @Nonnull
    Sujet codeSujet;
    @Nonnull
    SousSujet codeSousSujet;
    @Nonnull
    String message;
    @Nonnull
    String urlTemplate;

    /**
     * Runs the empty constructor and then copyFrom, which reads each field through the source's
     * accessors; a null src throws NullPointerException inside copyFrom.
     */
    public NotificationImpl(Notification src) {
        this();
        copyFrom(src);
    }

    /**
     * Package-private, so code outside this package builds through Builder or the copy
     * constructor, while the mapper here fills a blank instance field by field.
     */
    NotificationImpl() {
    }

    /**
     * The three names listed are exactly the fields that applyDefaults gives no default, and
     * codeSujet and codeSousSujet are the two that build fills when null.
     */
    @SCRATCHBuilderCheck({"dateHeureUtc", "message", "urlTemplate"})
    public static class Builder {
        // Every setter writes straight into this one instance, and build returns that same object.
        // A setter called after build changes the notification already handed out, and a second
        // build returns the same instance again.
        private final NotificationImpl instance;

        public Builder() {
            instance = new NotificationImpl();
        }

        public Builder(@Nonnull Notification copyFrom) {
            instance = new NotificationImpl(copyFrom);
        }

        public Builder dateHeureUtc(@Nonnull Date dateHeureUTC) {
            instance.setDateHeureUtc(dateHeureUTC);
            return this;
        }

        public Builder codeSujet(@Nonnull Sujet codeSujet) {
            instance.setCodeSujet(codeSujet);
            return this;
        }

        public Builder codeSousSujet(@Nonnull SousSujet codeSousSujet) {
            instance.setCodeSousSujet(codeSousSujet);
            return this;
        }

        public Builder message(@Nonnull String message) {
            instance.setMessage(message);
            return this;
        }

        public Builder urlTemplate(@Nonnull String urlTemplate) {
            instance.setUrlTemplate(urlTemplate);
            return this;
        }

        @Nonnull
        public NotificationImpl build() {
            // build applies defaults but does not call validateNonnull, so a notification built
            // without a date, message or URL template comes out with those fields null.
            return instance.applyDefaults();
        }
    }

    @Nonnull
    @Override
    public Date dateHeureUtc() {
        // Hands back a new Date on each call, so a caller changing the result does not change this
        // notification; before the field is set this returns null despite @Nonnull.
        return this.dateHeureUtc == null ? null : new Date(this.dateHeureUtc.getTime());
    }

    @Nonnull
    @Override
    public Sujet codeSujet() {
        return this.codeSujet;
    }

    @Nonnull
    @Override
    public SousSujet codeSousSujet() {
        return this.codeSousSujet;
    }

    @Nonnull
    @Override
    public String message() {
        return this.message;
    }

    @Nonnull
    @Override
    public String urlTemplate() {
        return this.urlTemplate;
    }

    public void setDateHeureUtc(@Nonnull Date dateHeureUTC) {
        // Keeps its own copy of the caller's Date, so later changes to the argument do not reach
        // the stored value.
        this.dateHeureUtc = dateHeureUTC == null ? null : new Date(dateHeureUTC.getTime());
    }

    public void setCodeSujet(@Nonnull Sujet codeSujet) {
        this.codeSujet = codeSujet;
    }

    public void setCodeSousSujet(@Nonnull SousSujet codeSousSujet) {
        this.codeSousSujet = codeSousSujet;
    }

    public void setMessage(@Nonnull String message) {
        this.message = message;
    }

    public void setUrlTemplate(@Nonnull String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an instance of a subclass, or any other Notification
        // implementation, never equals a NotificationImpl.
        if (o == null || getClass() != o.getClass()) return false;

        Notification that = (Notification) o;

        // Dates are compared with Date.equals, that is by millisecond value, so two copies of the
        // same instant are equal.
        if (dateHeureUtc() != null ? !dateHeureUtc().equals(that.dateHeureUtc()) : that.dateHeureUtc() != null)
            return false;
        if (codeSujet() != null ? !codeSujet().equals(that.codeSujet()) : that.codeSujet() != null) return false;
        if (codeSousSujet() != null ? !codeSousSujet().equals(that.codeSousSujet()) : that.codeSousSujet() != null)
            return false;
        if (message() != null ? !message().equals(that.message()) : that.message() != null) return false;
        return urlTemplate() != null ? urlTemplate().equals(that.urlTemplate()) : that.urlTemplate() == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier hash over the same five fields that equals compares, so equal
        // objects hash alike; with every field null the result is 0.
        int result = dateHeureUtc() != null ? dateHeureUtc().hashCode() : 0;
        result = 31 * result + (codeSujet() != null ? codeSujet().hashCode() : 0);
        result = 31 * result + (codeSousSujet() != null ? codeSousSujet().hashCode() : 0);
        result = 31 * result + (message() != null ? message().hashCode() : 0);
        result = 31 * result + (urlTemplate() != null ? urlTemplate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so no Date copy is made here, and a null field prints as
        // "null".
        return "Notification{" +
                "dateHeureUtc=" + this.dateHeureUtc +
                ", codeSujet=" + this.codeSujet +
                ", codeSousSujet=" + this.codeSousSujet +
                ", message=" + this.message +
                ", urlTemplate=" + this.urlTemplate +
                '}';
    }

    @Nonnull
    public Notification validateNonnull() {
        // Collects every null field before throwing, so a single exception names all of them, for
        // example "Null nonnull fields: message, urlTemplate" when both are missing.
        List<String> nullNonnullFields = new ArrayList<>();
        if (dateHeureUtc() == null) {
            nullNonnullFields.add("dateHeureUtc");
        }
        if (codeSujet() == null) {
            nullNonnullFields.add("codeSujet");
        }
        if (codeSousSujet() == null) {
            nullNonnullFields.add("codeSousSujet");
        }
        if (message() == null) {
            nullNonnullFields.add("message");
        }
        if (urlTemplate() == null) {
            nullNonnullFields.add("urlTemplate");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }


    /**
     * Fills codeSujet and codeSousSujet only when they are null, each with the constant that
     * SCRATCHDefaultProviderEnum looks up from the key "ABSENCES"; values already set stay as they
     * are, and the date, message and URL template get no default. Returns this so build and the
     * mapper can chain the call.
     */
    public NotificationImpl applyDefaults() {
        if (this.codeSujet() == null) {
            // A new provider is created on every call, and the map passes the key under the entry
            // "value".
            this.setCodeSujet(new SCRATCHDefaultProviderEnum().provide(Sujet.class, SCRATCHMapBuilder.builder()
                    .and("value", "ABSENCES")
                    .build()));
        }
        if (this.codeSousSujet() == null) {
            this.setCodeSousSujet(new SCRATCHDefaultProviderEnum().provide(SousSujet.class, SCRATCHMapBuilder.builder()
                    .and("value", "ABSENCES")
                    .build()));
        }
        return this;
    }

    @Nonnull
    @Override
    public NotificationImpl newCopy() {
        // Copies through the copy constructor, so the stored Date is copied by the accessor, while
        // the enum constants and strings are shared with this object.
        return new NotificationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull Notification src) {
        // When src is a NotificationImpl, its accessor already returns a fresh Date, so the new
        // object does not share the stored Date with src.
        this.dateHeureUtc = src.dateHeureUtc();
        this.codeSujet = src.codeSujet();
        this.codeSousSujet = src.codeSousSujet();
        this.message = src.message();
        this.urlTemplate = src.urlTemplate();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Notification copyFrom) {
        return new Builder(copyFrom);
    }
}
