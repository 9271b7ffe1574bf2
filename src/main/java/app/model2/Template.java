/*
 * Holds one template as four immutable strings with value semantics: equals, hashCode and toString
 * all use id, versionId, name and lastUsed, so two instances with the same four strings are
 * interchangeable as map keys or list items.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * One live feed template of a templates page; missing values are "" (set by the caller).
 */
public final class Template
{
  @NonNull public final String id;
  @NonNull public final String versionId;
  @NonNull public final String name;
  @NonNull public final String lastUsed;

    public Template
    (
            @NonNull final String id,
            @NonNull final String versionId,
            @NonNull final String name,
            @NonNull final String lastUsed
    )
    {
        this.id = id;
        this.versionId = versionId;
        this.name = name;
        this.lastUsed = lastUsed;
    }

  @Override
  public boolean equals( final Object other )
  {
    // Identity shortcut before comparing the fields.
    if ( this == other )
    {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if ( !( other instanceof Template ) )
    {
      return false;
    }

    final Template that = (Template) other;
    return Objects.equals( id, that.id )
           && Objects.equals( versionId, that.versionId )
           && Objects.equals( name, that.name )
           && Objects.equals( lastUsed, that.lastUsed );
  }

  @Override
  public int hashCode()
  {
    // Hashes the same four fields that equals compares, so equal templates hash equally.
    return Objects.hash( id, versionId, name, lastUsed );
  }

  @Override
  public String toString()
  {
    return "Template(" +
           "id=" + id +
           ", versionId=" + versionId +
           ", name=" + name +
           ", lastUsed=" + lastUsed +
           ")";
  }
}
