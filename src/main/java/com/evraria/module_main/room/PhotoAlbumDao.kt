/*
 * Declares the Room queries for the phoneCover and phoneAlbum tables, with reads filtered by
 * mIsImage. Reads return Flow, so a collector gets a new list each time the table changes. Writes
 * are blocking calls, and Room refuses them on the main thread unless the database builder allows
 * it.
 */
package com.evraria.module_main.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evraria.module_main.entity.PhoneAlbumCoverEntity
import com.evraria.module_main.entity.PhoneAlbumEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface PhotoAlbumDao {
    @Query("select * from phoneCover where mIsImage =:mIsImage")
    fun queryCover(mIsImage: Boolean): Flow<List<PhoneAlbumCoverEntity>>

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertClassify(coverEntity: PhoneAlbumCoverEntity)

    @Update
    fun updateClassify(coverEntity: PhoneAlbumCoverEntity)

    @Delete
    fun deleteClassify(coverEntity: PhoneAlbumCoverEntity)


    /**
     * Returns only the rows whose mIsImage and classify columns both equal the arguments.
     */
    @Query("select * from phoneAlbum where mIsImage =:mIsImage and classify =:classifyId")
    fun queryPath(mIsImage: Boolean, classifyId: Int): Flow<List<PhoneAlbumEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPath(albumEntity: PhoneAlbumEntity)

    @Delete
    fun deletePath(albumEntity: PhoneAlbumEntity)
}
