/*
 * Mutable model of a user profile with six fields, of which only sub is required. Instances are
 * filled in three ways: by UserMapper through the package-private constructor and the setters, by
 * the nested Builder, or by copying another User through copyFrom. The sub requirement is enforced
 * only by validateNonnull. Neither the setters nor build run that check, so callers that need it
 * call it themselves, as UserMapper.toObject does. equals, hashCode and toString all read the same
 * six fields, so two instances holding equal values compare equal and hash alike.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserImpl extends User implements SCRATCHMutableCopyable<User> {
    /**
     * sub is the only field that validateNonnull checks; the annotation alone does not stop a null
     * from being stored here or through setSub.
     */
    @Nonnull
    String sub;
    @Nullable
    String email;
    @Nullable
    Boolean emailVerified;
    @Nullable
    String familyName;
    @Nullable
    String givenName;
    @Nullable
    String name;

    /**
     * Copy constructor: it runs the empty constructor, then copyFrom reads every field through the
     * accessors, so a UserImpl built from any User implementation holds the same six values.
     */
    public UserImpl(final User user) {
        this();

        copyFrom(user);
    }

    /**
     * Package-private, so only same-package code such as UserMapper and the Builder can create an
     * instance whose fields all start as null.
     */
    UserImpl() {
    }

    @Nonnull
    @Override
    public String sub() {
        return sub;
    }

    @Nullable
    @Override
    public String email() {
        return email;
    }

    @Nullable
    @Override
    public Boolean emailVerified() {
        return emailVerified;
    }

    @Nullable
    @Override
    public String familyName() {
        return familyName;
    }

    @Nullable
    @Override
    public String givenName() {
        return givenName;
    }

    @Nullable
    @Override
    public String name() {
        return name;
    }

    /**
     * Stores the value as given; a null passed here is only caught later, by validateNonnull.
     */
    public void setSub(@Nonnull final String sub) {
        this.sub = sub;
    }

    public void setEmail(@Nullable final String email) {
        this.email = email;
    }

    public void setEmailVerified(@Nullable final Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFamilyName(@Nullable final String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(@Nullable final String givenName) {
        this.givenName = givenName;
    }

    public void setName(@Nullable final String name) {
        this.name = name;
    }

    @SuppressWarnings({ "SimplifiableIfStatement", "OverlyComplexMethod" })
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a UserImpl never equals an instance of another User class or
        // subclass, even one with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final User user = (User) o;

        // Each field is compared null-safely: two nulls match, and a null against a non-null does
        // not.
        if (sub() != null ? !sub().equals(user.sub()) : user.sub() != null) {
            return false;
        }
        if (email() != null ? !email().equals(user.email()) : user.email() != null) {
            return false;
        }
        if (emailVerified() != null ? !emailVerified().equals(user.emailVerified()) : user.emailVerified() != null) {
            return false;
        }
        if (familyName() != null ? !familyName().equals(user.familyName()) : user.familyName() != null) {
            return false;
        }
        if (givenName() != null ? !givenName().equals(user.givenName()) : user.givenName() != null) {
            return false;
        }
        return name() != null ? name().equals(user.name()) : user.name() == null;
    }

    @Override
    public int hashCode() {
        // Uses the factor 31 over the same six fields that equals compares, with a null field
        // counting as 0, so equal instances get equal hashes. With every field null the result is
        // 0. With only sub "a" set, 97 is multiplied by 31 five times and wraps to -1517939649 on
        // int overflow.
        int result = sub() != null ? sub().hashCode() : 0;
        result = 31 * result + (email() != null ? email().hashCode() : 0);
        result = 31 * result + (emailVerified() != null ? emailVerified().hashCode() : 0);
        result = 31 * result + (familyName() != null ? familyName().hashCode() : 0);
        result = 31 * result + (givenName() != null ? givenName().hashCode() : 0);
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through string concatenation, giving for example
        // User{sub=abc, email=null, ...}.
        final String finalSub = sub;
        final String finalEmail = email;
        final Boolean finalEmailVerified = emailVerified;
        final String finalFamilyName = familyName;
        final String finalGivenName = givenName;
        final String finalName = name;
        return "User" +
                "{" +
                "sub=" + finalSub +
                ", email=" + finalEmail +
                ", emailVerified=" + finalEmailVerified +
                ", familyName=" + finalFamilyName +
                ", givenName=" + finalGivenName +
                ", name=" + finalName +
                '}';
    }

    @Nonnull
    public User validateNonnull() {
        // Collects the names of required fields that are null. Only sub is checked, so a failure
        // message reads Null nonnull fields: sub.
        List<String> nullFieldsList = new ArrayList<>();
        if (sub() == null) {
            nullFieldsList.add("sub");
        }
 
        if (!nullFieldsList.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsList, ", "));
        }
 
        // Returns the same instance so the check can end a chain, as in UserMapper.toObject.
        return this;
    }

    @Override
    @Nonnull
    public UserImpl newCopy() {
        // The copy shares the String and Boolean values, which are immutable, so later setter
        // calls on either instance do not affect the other.
        return new UserImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final User object) {
        // Overwrites every field, including with nulls taken from object.
        sub = object.sub();
        email = object.email();
        emailVerified = object.emailVerified();
        familyName = object.familyName();
        givenName = object.givenName();
        name = object.name();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final User object) {
        return new Builder(object);
    }

    /**
     * Wraps one UserImpl created when the builder is constructed; each method mutates that
     * instance and returns the builder for chaining.
     */
    @SCRATCHBuilderCheck("sub")
    public static class Builder {
        @SuppressWarnings("deprecation")
        private final UserImpl instance;

        @SuppressWarnings("deprecation")
        public Builder() {
            instance = new UserImpl();
        }

        @SuppressWarnings("deprecation")
        public Builder(@Nonnull final User object) {
            // Starts from a copy of object, so later builder calls leave the original User
            // unchanged.
            instance = new UserImpl(object);
        }

        public Builder sub(@Nonnull final String sub) {
            instance.setSub(sub);
            return this;
        }

        public Builder email(@Nullable final String email) {
            instance.setEmail(email);
            return this;
        }

        public Builder emailVerified(@Nullable final Boolean emailVerified) {
            instance.setEmailVerified(emailVerified);
            return this;
        }

        public Builder familyName(@Nullable final String familyName) {
            instance.setFamilyName(familyName);
            return this;
        }

        public Builder givenName(@Nullable final String givenName) {
            instance.setGivenName(givenName);
            return this;
        }

        public Builder name(@Nullable final String name) {
            instance.setName(name);
            return this;
        }
 
        @Nonnull
        public UserImpl build() {
            // Returns the wrapped instance itself, not a copy. Calling build twice yields the same
            // object, and builder calls made after build change that object. No check on sub
            // happens here.
            return instance.applyDefaults();
        }
    }

    @SuppressWarnings("CloneableClassWithoutClone")
    public UserImpl applyDefaults() {
        return this;
    }
}
