/*
 * Immutable record of one title's details: a numeric id, a media type, display strings, an
 * optional rating, a cast list and an optional trailer link. The constructor rejects a null
 * genres, country, directorOrCreator or cast, and accepts null for the rest. equals and hashCode
 * both walk all fifteen fields in declaration order, so two instances are equal only when every
 * field matches. toString prints the fields in that same order.
 */
package app.details;

import java.util.List;

public final class TmdbDetail {
   public final int id;
   public final String mediaType;
   public final String title;
   public final String poster;
   public final String backdrop;
   public final String year;
   public final String releaseDate;
   public final String runtime;
   /**
    * Nullable; equality uses Double.equals, so two NaN ratings compare equal while 0.0 and -0.0 do
    * not.
    */
   public final Double rating;
   public final String genres;
   public final String country;
   public final String directorOrCreator;
   public final String overview;
   /**
    * Compared with the list's own equals, so both element order and contents matter for equality.
    */
   public final List cast;
   public final String trailerUrl;

   /**
    * Only four parameters are checked for null; mediaType, title and overview pass unchecked even
    * though hashCode dereferences them.
    */
   public TmdbDetail(int id, String mediaType, String title, String poster, String backdrop, String year, String releaseDate, String runtime, Double rating, String genres, String country, String directorOrCreator, String overview, kotlin.collections.builders.ListBuilder cast, String trailerUrl) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(genres, "genres");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(country, "country");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directorOrCreator, "directorOrCreator");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cast, "cast");
      this.id = id;
      this.mediaType = mediaType;
      this.title = title;
      this.poster = poster;
      this.backdrop = backdrop;
      this.year = year;
      this.releaseDate = releaseDate;
      this.runtime = runtime;
      this.rating = rating;
      this.genres = genres;
      this.country = country;
      this.directorOrCreator = directorOrCreator;
      this.overview = overview;
      this.cast = cast;
      this.trailerUrl = trailerUrl;
   }

   /**
    * Compares field by field and stops at the first mismatch; Intrinsics.areEqual treats two nulls
    * as equal.
    */
   @Override
	public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TmdbDetail)) {
         return false;
      } else {
         TmdbDetail that = (TmdbDetail)other;
         // id is compared first, as a plain int, before any of the object fields.
         if (this.id != that.id) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mediaType, that.mediaType)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.poster, that.poster)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backdrop, that.backdrop)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.year, that.year)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.runtime, that.runtime)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rating, that.rating)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.genres, that.genres)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.directorOrCreator, that.directorOrCreator)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.overview, that.overview)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cast, that.cast)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.trailerUrl, that.trailerUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
	public int hashCode() {
      // Standard 31-multiplier polynomial: for each field in turn, result = result * 31 +
      // fieldHash. Example: id 1 and mediaType "tv" (hash 116 * 31 + 118 = 3714) give 31 + 3714 =
      // 3745 before title is folded in.
      int result = this.id * 31 + this.mediaType.hashCode();
      result = (result * 31 + this.title.hashCode()) * 31;
      String poster = this.poster;
      int fieldHash;
      // Nullable fields (poster, backdrop, year, releaseDate, runtime, rating, trailerUrl)
      // contribute 0 when null; the trailing * 31 on each step is the multiply for the next field.
      if (poster == null) {
         fieldHash = 0;
      } else {
         fieldHash = poster.hashCode();
      }

      result = (result + fieldHash) * 31;
      String backdrop = this.backdrop;
      if (backdrop == null) {
         fieldHash = 0;
      } else {
         fieldHash = backdrop.hashCode();
      }

      result = (result + fieldHash) * 31;
      String year = this.year;
      if (year == null) {
         fieldHash = 0;
      } else {
         fieldHash = year.hashCode();
      }

      result = (result + fieldHash) * 31;
      String releaseDate = this.releaseDate;
      if (releaseDate == null) {
         fieldHash = 0;
      } else {
         fieldHash = releaseDate.hashCode();
      }

      result = (result + fieldHash) * 31;
      String runtime = this.runtime;
      if (runtime == null) {
         fieldHash = 0;
      } else {
         fieldHash = runtime.hashCode();
      }

      result = (result + fieldHash) * 31;
      Double rating = this.rating;
      if (rating == null) {
         fieldHash = 0;
      } else {
         fieldHash = rating.hashCode();
      }

      result = (result + fieldHash) * 31;
      // genres, country, directorOrCreator, overview and cast are dereferenced without a null
      // branch.
      result = (result + this.genres.hashCode()) * 31 + this.country.hashCode();
      result = result * 31 + this.directorOrCreator.hashCode();
      // The final * 31 prepares the slot for trailerUrl, which is added below.
      result = ((result * 31 + this.overview.hashCode()) * 31 + this.cast.hashCode()) * 31;
      String trailerUrl = this.trailerUrl;
      if (trailerUrl == null) {
         fieldHash = 0;
      } else {
         fieldHash = trailerUrl.hashCode();
      }

      return result + fieldHash;
   }

   @Override
	public String toString() {
      // Lists every field as name=value in declaration order; a null field prints as "null".
      StringBuilder builder = (new StringBuilder()).append("TmdbDetail(id=").append(this.id).append(", mediaType=").append(this.mediaType).append(", title=").append(this.title).append(", poster=").append(this.poster).append(", backdrop=").append(this.backdrop).append(", year=").append(this.year).append(", releaseDate=").append(this.releaseDate).append(", runtime=").append(this.runtime).append(", rating=").append(this.rating).append(", genres=").append(this.genres).append(", country=").append(this.country).append(", directorOrCreator=").append(this.directorOrCreator).append(", overview=").append(this.overview).append(", cast=").append(this.cast).append(", trailerUrl=").append(this.trailerUrl).append(')');
      return builder.toString();
   }
}
