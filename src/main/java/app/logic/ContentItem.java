/*
 * Models the kinds of content item that can be referred to, each identified by an int. The
 * abstract base keeps the id that every subclass passes up. Each of the six final subclasses also
 * keeps that same value in its own field, which its getId returns. Equality and hashing are
 * defined per subclass, so items of different kinds never compare equal even when they share an
 * id.
 */
package app.logic;

import app.realtimeevent.MallNewType;
import app.text.EventTypeNames;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentItem {
   /**
    * Set once from the subclass constructor; it always equals the subclass's own id field.
    */
   public final int id;

   public ContentItem(int id) {
      this.id = id;
   }
   
   /**
    * Every subclass overrides this to return its own field, which holds the same number.
    */
   public int getId() {
      return this.id;
   }

   /**
    * Refers to a campaign by id alone; equals and hashCode use only campaignId, so
    * CampaignDetail(4) equals another CampaignDetail(4) and hashes to 4.
    */
   public static final class CampaignDetail extends ContentItem {
      public final int campaignId;

      public CampaignDetail(int campaignId) {
         super(campaignId);
         this.campaignId = campaignId;
      }

      @Override
      public final int getId() {
         return this.campaignId;
      }

      @Override
      public final String toString() {
         return EventTypeNames.build(new StringBuilder("CampaignDetail(id="), this.campaignId, ")");
      }

      @Override
      public final int hashCode() {
         return this.campaignId;
      }

      @Override
	public final boolean equals(Object other) {
    	  // Returns false for null or for any other ContentItem kind, since the instanceof test
    	  // fails.
    	  return this == other || other instanceof CampaignDetail && this.campaignId == ((CampaignDetail)other).campaignId ? true : false;
      }
   }

   /**
    * A promotion item identified only by promotionId, with the same id-only equality.
    */
   public static final class HomePromotion extends ContentItem {
      public final int promotionId;

      public HomePromotion(int promotionId) {
         super(promotionId);
         this.promotionId = promotionId;
      }

      @Override
      public final int getId() {
         return this.promotionId;
      }

      @Override
      public final String toString() {
         return EventTypeNames.build(new StringBuilder("HomePromotion(id="), this.promotionId, ")");
      }

      @Override
      public final int hashCode() {
         return this.promotionId;
      }

      @Override
	public final boolean equals(Object other) {
    	  return this == other || other instanceof HomePromotion && this.promotionId == ((HomePromotion)other).promotionId ? true : false;
      }
   }

   /**
    * The one kind that carries extra data: a news id plus the mall it belongs to, the mall's name
    * and a news type. All four fields take part in equals and hashCode.
    */
   public static final class MallNews extends ContentItem {
      public final int newsId;
      public final int mallId;
      /**
       * May be null: equals treats two nulls as equal and hashCode counts null as 0.
       */
      public final String mallName;
      public final MallNewType mallNewType;

      public MallNews(int newsId, int mallId, String mallName, MallNewType mallNewType) {
         super(newsId);
         this.newsId = newsId;
         this.mallId = mallId;
         this.mallName = mallName;
         this.mallNewType = mallNewType;
      }

      @Override
      public final int getId() {
         return this.newsId;
      }

      @Override
      public final String toString() {
         return "MallNews(id=" + this.newsId + ", mallId=" + this.mallId + ", mallName=" + this.mallName + ", mallNewType=" + this.mallNewType + ")";
      }

      @Override
      public final int hashCode() {
         // Uses the usual 31-multiplier combination; e.g. newsId 1, mallId 2 and a null mallName
         // give (1*31+2)*31+0 = 1023, which is then multiplied by 31 and added to the type's hash.
         int result = this.newsId;
         result = result * 31 + this.mallId;
         result = result * 31 + (this.mallName == null ? 0 : this.mallName.hashCode());
         result = result * 31 + this.mallNewType.hashCode();
         return result;
      }

      @Override
	public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MallNews)) {
            return false;
         } else {
            MallNews news = (MallNews)other;
            if (this.newsId != news.newsId) {
               return false;
            } else if (this.mallId != news.mallId) {
               return false;
            } else if (!Intrinsics.areEqual((Object)this.mallName, (Object)news.mallName)) {
               return false;
            } else {
               // mallNewType is compared by reference, so two items match only if they hold the
               // same instance.
               return this.mallNewType == news.mallNewType;
            }
         }
      }
   }

   /**
    * Partner news referenced by id only.
    */
   public static final class PartnerNews extends ContentItem {
      public final int partnerNewsId;

      public PartnerNews(int partnerNewsId) {
         super(partnerNewsId);
         this.partnerNewsId = partnerNewsId;
      }

      @Override
      public final int getId() {
         return this.partnerNewsId;
      }

      @Override
      public final String toString() {
         return EventTypeNames.build(new StringBuilder("PartnerNews(id="), this.partnerNewsId, ")");
      }

      @Override
      public final int hashCode() {
         return this.partnerNewsId;
      }

      @Override
	public final boolean equals(Object other) {
    	  return this == other || other instanceof PartnerNews && this.partnerNewsId == ((PartnerNews)other).partnerNewsId ? true : false;
      }
   }

   /**
    * A banner item keyed by bannerId alone.
    */
   public static final class PointPromotionBanner extends ContentItem {
      public final int bannerId;

      public PointPromotionBanner(int bannerId) {
         super(bannerId);
         this.bannerId = bannerId;
      }

      @Override
      public final int getId() {
         return this.bannerId;
      }

      @Override
      public final String toString() {
         return EventTypeNames.build(new StringBuilder("PointPromotionBanner(id="), this.bannerId, ")");
      }

      @Override
      public final int hashCode() {
         return this.bannerId;
      }

      @Override
	public final boolean equals(Object other) {
    	  return this == other || other instanceof PointPromotionBanner && this.bannerId == ((PointPromotionBanner)other).bannerId ? true : false;
      }
   }

   /**
    * An offer item keyed by offerId alone; equality and hash follow the same id-only rule as the
    * other single-field kinds.
    */
   public static final class YearRoundOffer extends ContentItem {
      public final int offerId;

      public YearRoundOffer(int offerId) {
         super(offerId);
         this.offerId = offerId;
      }

      @Override
      public final int getId() {
         return this.offerId;
      }

      @Override
      public final String toString() {
         return EventTypeNames.build(new StringBuilder("YearRoundOffer(id="), this.offerId, ")");
      }

      @Override
      public final int hashCode() {
         return this.offerId;
      }

      @Override
      public final boolean equals(Object other) {
    	  return this == other || other instanceof YearRoundOffer && this.offerId == ((YearRoundOffer)other).offerId ? true : false;
      }
   }

}
