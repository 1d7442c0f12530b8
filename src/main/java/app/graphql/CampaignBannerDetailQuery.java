/*
 * Describes one GraphQL query that fetches a campaign banner's detail by its integer id. It
 * carries the query text, a constant operation id and the single variable needed to send it.
 * serializeVariables writes that variable, and adapter() hands response parsing to
 * EDirectoryAdapter10, which yields the nested Data, EDirectory, EarnCampaignBanner and Detail
 * chain that mirrors the selection set in document(). Every class is an immutable value holder
 * with field-based equals, hashCode and toString, so two queries for the same banner, or two
 * identical responses, compare and hash alike.
 */
package app.graphql;

import app.gql.input.EnumValue;
import app.gql.input.RedirectionType;
import api.Adapter2;
import api.Adapters;
import api.CustomScalarAdapters;
import api.GraphQlOperation;
import api.GraphQlQuery;
import json.JsonWriter;
import app.graphql.adapter2.EDirectoryAdapter10;
import runtime.Intrinsics;
import strings.EventTypeNames;
import hashing.HashUtils;
import collections.CollectionHashUtils;

import java.io.IOException;
import java.util.ArrayList;

public final class CampaignBannerDetailQuery implements GraphQlQuery<CampaignBannerDetailQuery.Data> {
	
	/**
	 * Sole state of the query, so it alone drives equality, hashing, toString and the serialized
	 * variables.
	 */
	public final int bannerId;
	
	public CampaignBannerDetailQuery(int bannerId) {
		this.bannerId = bannerId;
	}
	
	@Override
	public final String operationName() {
		return "CampaignBannerDetailQuery";
	}
	
	@Override
	public final String operationId() {
		// Same constant for every instance whatever bannerId holds; it stays paired with the text
		// returned by document().
		return "e918fc56e7611b861a4f8ddac23b4d82b0b8c5c7b30696c5a0bf58a28efaf4b1";
	}
	
	@Override
	public final String document() {
		// Selects exactly the eleven fields held by Detail, and $bannerId is declared Int!,
		// matching the primitive int field.
		return "query CampaignBannerDetailQuery($bannerId: Int!) { eDirectory { earnCampaignBanner { detail(bannerId: $bannerId) { ctaButtonLink ctaButtonTitle description endDateTime id imageUrlSet inAppTitle startDateTime title redirectLink redirectionType } } } }";
	}
	
	@Override
	public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
		// customScalarAdapters is rejected when null even though only intAdapter is used; the
		// writer parameter is not checked.
		Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
		// The key is written before its value and must match the $bannerId name in document().
		writer.name("bannerId");
		Adapters.intAdapter.write(writer, customScalarAdapters, this.bannerId);
	}
	
	@Override
	public final Adapter2 adapter() {
		// The response object is parsed by EDirectoryAdapter10, wrapped through
		// Adapters.objectAdapter with its flag passed as false.
		return Adapters.objectAdapter(EDirectoryAdapter10.INSTANCE, false);
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CampaignBannerDetailQuery)) {
			return false;
		}
		return this.bannerId == ((CampaignBannerDetailQuery) obj).bannerId;
	}
	
	public final int hashCode() {
		// The int is its own hash, consistent with equals comparing only bannerId; for example,
		// bannerId 42 hashes to 42.
		return this.bannerId;
	}
	
	public final String toString() {
		return EventTypeNames.appendAndBuild(new StringBuilder("CampaignBannerDetailQuery(bannerId="), this.bannerId, ")");
	}
	
	public static final class Data implements GraphQlOperation.Data {
		
		public final EDirectory eDirectory;
		
		public Data(EDirectory eDirectory) {
			this.eDirectory = eDirectory;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Data)) {
				return false;
			}
			Data data = (Data) obj;
			return Intrinsics.areEqual(this.eDirectory, data.eDirectory);
		}
		
		@Override
		public final int hashCode() {
			// Dereferences eDirectory, so hashCode needs it non-null even though equals accepts
			// null through Intrinsics.areEqual.
			return this.eDirectory.hashCode();
		}
		
		public final String toString() {
			return "Data(eDirectory=" + this.eDirectory + ")";
		}
	}
	
	public static final class EDirectory {
		
		public final EarnCampaignBanner earnCampaignBanner;
		
		public EDirectory(EarnCampaignBanner earnCampaignBanner) {
			this.earnCampaignBanner = earnCampaignBanner;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof EDirectory)) {
				return false;
			}
			EDirectory eDirectory = (EDirectory) obj;
			return Intrinsics.areEqual(this.earnCampaignBanner, eDirectory.earnCampaignBanner);
		}
		
		public final int hashCode() {
			// Reaches straight to detail. EarnCampaignBanner.hashCode also returns
			// detail.hashCode(), so this equals the hash of earnCampaignBanner and stays
			// consistent with equals. Both earnCampaignBanner and detail must be non-null here.
			return this.earnCampaignBanner.detail.hashCode();
		}
		
		public final String toString() {
			return "EDirectory(earnCampaignBanner=" + this.earnCampaignBanner + ")";
		}
	}
	
	public static final class EarnCampaignBanner {
		
		public final Detail detail;
		
		public EarnCampaignBanner(Detail detail) {
			this.detail = detail;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof EarnCampaignBanner)) {
				return false;
			}
			EarnCampaignBanner earnCampaignBanner = (EarnCampaignBanner) obj;
			return Intrinsics.areEqual(this.detail, earnCampaignBanner.detail);
		}
		
		public final int hashCode() {
			return this.detail.hashCode();
		}
		
		public final String toString() {
			return "EarnCampaignBanner(detail=" + this.detail + ")";
		}
	}
	
	public static final class Detail {
		
		/**
		 * ctaButtonLink, ctaButtonTitle, endDateTime, inAppTitle, startDateTime and redirectLink
		 * may be null, since equals and hashCode guard them. equals calls description, imageUrlSet
		 * and title directly, and hashCode calls redirectionType directly, so those four must be
		 * non-null.
		 */
		public final String ctaButtonLink;
		public final String ctaButtonTitle;
		public final String description;
		/**
		 * Boxed so it can hold null; hashCode counts a null time as 0.
		 */
		public final Long endDateTime;
		public final int id;
		/**
		 * Raw list compared with ArrayList.equals, so both element order and element equality
		 * matter.
		 */
		public final ArrayList imageUrlSet;
		public final EnumValue inAppTitle;
		public final Long startDateTime;
		public final String title;
		public final String redirectLink;
		public final RedirectionType redirectionType;
		
		public Detail(String ctaButtonLink, String ctaButtonTitle, String description, Long endDateTime, int id, ArrayList imageUrlSet, EnumValue inAppTitle, Long startDateTime, String title, String redirectLink, RedirectionType redirectionType) {
			this.ctaButtonLink = ctaButtonLink;
			this.ctaButtonTitle = ctaButtonTitle;
			this.description = description;
			this.endDateTime = endDateTime;
			this.id = id;
			this.imageUrlSet = imageUrlSet;
			this.inAppTitle = inAppTitle;
			this.startDateTime = startDateTime;
			this.title = title;
			this.redirectLink = redirectLink;
			this.redirectionType = redirectionType;
		}
		
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Detail)) {
				return false;
			}
			Detail detail = (Detail) obj;
			// inAppTitle and redirectionType are compared by reference with ==, the rest by value,
			// and the chain stops at the first mismatch.
			return Intrinsics.areEqual(this.ctaButtonLink, detail.ctaButtonLink) && Intrinsics.areEqual(this.ctaButtonTitle, detail.ctaButtonTitle) && this.description.equals(detail.description) && Intrinsics.areEqual(this.endDateTime, detail.endDateTime) && this.id == detail.id && this.imageUrlSet.equals(detail.imageUrlSet) && this.inAppTitle == detail.inAppTitle && Intrinsics.areEqual(this.startDateTime, detail.startDateTime) && this.title.equals(detail.title) && Intrinsics.areEqual(this.redirectLink, detail.redirectLink) && this.redirectionType == detail.redirectionType;
		}
		
		public final int hashCode() {
			// Stays 0 when redirectLink is null, the same contribution every other nullable field
			// makes.
			int redirectLinkHash = 0;
			String ctaButtonLink = this.ctaButtonLink;
			// Fields are folded in declaration order with multiplier 31, and each nullable field
			// adds 0 when null. The non-null description, title and imageUrlSet go through the
			// addHash helpers.
			int result = (ctaButtonLink == null ? 0 : ctaButtonLink.hashCode()) * 31;
			String ctaButtonTitle = this.ctaButtonTitle;
			int withDescription = HashUtils.addHash((result + (ctaButtonTitle == null ? 0 : ctaButtonTitle.hashCode())) * 31, this.description, 31);
			Long endDateTime = this.endDateTime;
			// id is added as its raw int value inside the fold. With withDescription 0,
			// endDateTime null and id 7, the value passed in is ((0 + 0) * 31 + 7) * 31 = 217.
			int withImageUrlSet = CollectionHashUtils.addHash(this.imageUrlSet, (((withDescription + (endDateTime == null ? 0 : endDateTime.hashCode())) * 31) + this.id) * 31, 31);
			EnumValue inAppTitle = this.inAppTitle;
			int withInAppTitle = (withImageUrlSet + (inAppTitle == null ? 0 : inAppTitle.hashCode())) * 31;
			Long startDateTime = this.startDateTime;
			int withTitle = HashUtils.addHash((withInAppTitle + (startDateTime == null ? 0 : startDateTime.hashCode())) * 31, this.title, 31);
			String redirectLink = this.redirectLink;
			if (redirectLink != null) {
				redirectLinkHash = redirectLink.hashCode();
			}
			// redirectionType is added last with no multiplier after it, and it is dereferenced,
			// so it must be non-null.
			return this.redirectionType.hashCode() + ((withTitle + redirectLinkHash) * 31);
		}
		
		public final String toString() {
			return "Detail(ctaButtonLink=" + this.ctaButtonLink + ", ctaButtonTitle=" + this.ctaButtonTitle + ", description=" + this.description + ", endDateTime=" + this.endDateTime + ", id=" + this.id + ", imageUrlSet=" + this.imageUrlSet + ", inAppTitle=" + this.inAppTitle + ", startDateTime=" + this.startDateTime + ", title=" + this.title + ", redirectLink=" + this.redirectLink + ", redirectionType=" + this.redirectionType + ")";
		}
	}
}
