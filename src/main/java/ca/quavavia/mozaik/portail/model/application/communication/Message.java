/*
 * Read-only view of one communication entry. It has a required date, key, type, type title and
 * text, optional author, title and nature, an optional more-detail author, date, title and text,
 * memo intervention dates, a required completion flag, and a group description.
 */
package ca.quavavia.mozaik.portail.model.application.communication;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface Message {

	@Nonnull
	Date getDate();

	@Nonnull
	String getKey();

	@Nonnull
	Boolean getHasMoreDetail();

	@Nonnull
	TypeCommunication getTypeCommunication();

	@Nonnull
	String getTypeTitle();

	@Nullable
	Nature getObservationCategoryNature();

	@Nullable
	Auteur getAuthor();

	@Nullable
	String getTitle();

	@Nonnull
	String getText();

	@Nullable
	Auteur getAuthorMoreDetail();

	@Nullable
	Date getDateMoreDetail();

	@Nullable
	String getTitleMoreDetail();

	@Nullable
	String getTextMoreDetail();

	@Nullable
	Date getMemoInterventionStart();

	@Nullable
	Date getMemoInterventionEnd();

	@Nonnull
	Boolean isMemoInterventionCompleted();
	@Nullable
	String getGroupDescription();
}
