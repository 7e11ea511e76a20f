/*
 * Mutable MotifAbsence holding a code and a description, both optional. Values come from the
 * setters, copyFrom or the nested Builder, whose build returns its single instance after
 * applyDefaults, which changes nothing here. equals and hashCode cover both fields, and newCopy
 * goes through the copy constructor.
 */
package ca.quavavia.mozaik.portail.model.comportement;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MotifAbsenceImpl implements MotifAbsence, SCRATCHMutableCopyable<MotifAbsence> {

  String code;
  String description;

  public MotifAbsenceImpl(MotifAbsence wrapped) {
    this();
    this.copyFrom(wrapped);
  }

  public MotifAbsenceImpl() {
  }

  public String code() {
    return code;
  }

  public String description() {
    return description;
  }

  public void setCode(final String code) {
    this.code = code;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      MotifAbsence that = (MotifAbsence)o;
      if (this.code() != null ? !this.code().equals(that.code()) : that.code() != null) {
        return false;
      } else {
        return this.description() != null ? this.description().equals(that.description()) : that.description() == null;
      }
    } else {
      return false;
    }
  }

  public int hashCode() {
    // For example, code "A" with a null description gives 31 × 65 = 2015.
    int result = this.code() != null ? this.code().hashCode() : 0;
    result = 31 * result + (this.description() != null ? this.description().hashCode() : 0);
    return result;
  }

  public String toString() {
    return "MotifAbsence{code=" + this.code + ", description=" + this.description + '}';
  }

  @Nonnull
  public MotifAbsence validateNonnull() {
    // No field is required, so the list stays empty and the method always returns this.
    List<String> nullFields = new ArrayList();
    if (!nullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
    } else {
      return this;
    }
  }

  @Nonnull
  public MotifAbsenceImpl newCopy() {
    return new MotifAbsenceImpl(this);
  }

  public void copyFrom(@Nonnull MotifAbsence wrapped) {
    this.code = wrapped.code();
    this.description = wrapped.description();
  }

  public static class Builder {

    /**
     * build hands out this same instance, so builder calls made after build change the built
     * object.
     */
    private final MotifAbsenceImpl instance;

    public Builder() {
      this.instance = new MotifAbsenceImpl();
    }

    public Builder(@Nonnull MotifAbsence setter) {
      this.instance = new MotifAbsenceImpl(setter);
    }

    public Builder code(final String code) {
      this.instance.setCode(code);
      return this;
    }

    public Builder description(final String description) {
      this.instance.setDescription(description);
      return this;
    }

    @Nonnull
    public MotifAbsenceImpl build() {
      return this.instance.applyDefaults();
    }
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Nonnull
  public static Builder builder(@Nonnull MotifAbsence instance) {
    return new Builder(instance);
  }

  public MotifAbsenceImpl applyDefaults() {
    return this;
  }
}
