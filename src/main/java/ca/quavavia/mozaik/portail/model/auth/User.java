package ca.quavavia.mozaik.portail.model.auth;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A placeholder user is told apart from a real user only by sub(), never by its type.
 */
public abstract class User {
    // sub value of the "no user" placeholder
    private static final String NONE_SUB = "noneSub";
    /**
     * Returns true, if no user is actually logged.
     */
    public boolean isNone() {
        return NONE_SUB.equals(sub());
    }


    @Nullable abstract public String email();

    @Nullable abstract public Boolean emailVerified();

    @Nullable abstract public String familyName();

    @Nullable abstract public String givenName();

    @Nullable abstract public String name();

    @Nonnull abstract public String sub();

    /**
     * Empty User class, can be used when no user is actually logged
     */
    public static class None extends User {

        @Override
        public String sub(){
            return NONE_SUB;
        }
        @Override
        public String email() {
            return null;
        }

        @Override
        public Boolean emailVerified() {
            return null;
        }

        @Override
        public String familyName() {
            return null;
        }

        @Override
        public String givenName() {
            return null;
        }

        @Override
        public String name() {
            return null;
        }
    }
}
